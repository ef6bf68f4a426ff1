package com.RenveRex.JumbleBlocks;

/**
 * The grid, star, particle, object and player state live in flat float arrays, with fixed-size
 * records addressed by index arithmetic.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0,m_GameMode=0; float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300]; int m_GameType=0;
	int m_MenuIn=0,m_Paused=0,m_PausedMove=0,m_PausedIn=0,m_n=0;
	int[] m_Set=new int[25]; int m_r=0,m_Orientation=0;
	int m_sprtup=0; float[] m_sprt=new float[37500];
	int m_ScreenshotMode=0,m_J_MusicPlaying=0,m_mdAll=0;
	int[] m_tx=new int[10]; int[] m_ty=new int[10];
	int m_mdis=0,m_kdis=0,m_OptionsOn=0;
	float m_J_Scale_X=0.0f,m_J_Scale_Y=0.0f,m_J_Rot=0.0f;
	float m_J_R=0.0f,m_J_G=0.0f,m_J_B=0.0f,m_J_A=0.0f;
	int m_J_Blend=0;
	int m_g=0,m_t=0,m_y=0,m_x=0; float m_CogSpin=0.0f;
	float[] m_plr=new float[5000];
	int m_Score=0; float m_scrx=0.0f,m_aimx=0.0f,m_scry=0.0f,m_aimy=0.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_b=0,m_EndofGame=0;
	int m_MostParticles=250; float[] m_Part=new float[5100];int m_o=0;
	int m_PausedMenu=0;
	float m_PauseRot=0.0f,m_PauseRotB=0.0f,m_PausePulse=25.0f,m_PauseRotC=0.0f,m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0; float[] m_obj=new float[5100];int m_Ending=0;

	// ***** c_MyApp *****
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-((float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X)*0.5f
                    && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx
                    && m_ty[t_fn]>t_fy-((float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y)*0.5f
                    && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy
                    && m_mdAll>0){m_o=1;}
		}
			return m_o;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		
		// Each queue record is 15 floats, and 37485 is 37500-15, so a whole record always fits.
		// When the queue is full, the line is silently dropped.
		if(m_sprtup<37485){
			// -3715 tags the record as a line. Slots 8, 9 and 14 are not written here.
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;m_sprt[m_sprtup+11]=m_J_G;m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_PauseMenu(){
		
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Blackout alpha grows with slide distance. For example, with jscrh 800 and PausedIn 400,
		// alpha is 400/640 = 0.625.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));//FULL BLACK OUT!
		//MOVEMENT
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){m_PausedIn+=24;}
		if(m_PausedMove==-1 && m_PausedIn>-64){m_PausedIn+=-24;}
		if(m_PausedMove==-1 && m_PausedIn<-32){m_Paused=0;}
		p_ResetDraw();
		float t_fx=(float)(bb_.g_jscrw)/2.0f+96.0f,t_fy=(float)(bb_.g_jscrh)/2.0f,t_fd=bb_.g_jscrh*0.45f;
		// The orbit radius is the smaller of 45% of the height and 45% of the width less 96.
		if(((float)(bb_.g_jscrw)-96.0f)*0.45f<t_fd){t_fd=((float)(bb_.g_jscrw)-96.0f)*0.45f;}
		m_PauseRot=((float)m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=((float)m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=((float)m_PauseRotC+1.5f) % 360.0f;
		t_fx=t_fx+(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy=t_fy-(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx=t_fx+(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy=t_fy-(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		
		if(p_PlayKeyAll(0,1)!=0){m_PauseWave+=-1.0f;}
		if(p_PlayKeyAll(8,1)!=0){m_PauseWave+=1.0f;}
		// Keeping the wave within 0..t_fd keeps (t_fd-m_PauseWave) from going negative.
		if(m_PauseWave<0.0f){m_PauseWave=0.0f;}if(m_PauseWave>t_fd){m_PauseWave=t_fd;}
		if(p_PlayKeyAll(3,1)!=0){m_PausePulse+=-0.25f;}
		if(p_PlayKeyAll(5,1)!=0){m_PausePulse+=0.25f;}
		if(m_PausePulse<0.0f){m_PausePulse=0.0f;}if(m_PausePulse>128.0f){m_PausePulse=128.0f;}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		// Slots 202/203 are the new head point. Because they are written before the loop, the
		// shift below pulls the head into the trail.
		m_PauseBit[202]=t_fx;m_PauseBit[203]=t_fy;
		
		m_n=0;
		// Reads pairs up to index 203 and shifts each pair down one place, giving a 101-segment
		// trail with the oldest point at index 0.
		while(m_n<=100){
			m_r=(int)((float)m_n+(float)Math.sin((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_r<0){m_r=0;}if(m_r>255){m_r=255;}
			m_g=(int)((float)m_n+(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_g<0){m_g=0;}if(m_g>255){m_g=255;}
			m_b=(int)((float)m_n-(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_b<0){m_b=0;}if(m_b>255){m_b=255;}
			p_SetCol((float)m_r,(float)m_g,(float)m_b,1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text((float)(bb_.g_jscrw)/2.0f+96.0f,(float)(bb_.g_jscrh)/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		
		if(bb_.g_isOuya==1){
			
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(((float)(bb_.g_jscrw)/2.0f-132.0f)+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Tested in this order, a value above 1 and below 32 ends at 96, a value of 32 or
				// more at 1, and a value of 1 or less at 96.
				if(bb_.g_overscan>1.0f){m_Set[14]=1;}
				if(bb_.g_overscan<32.0f){m_Set[14]=96;}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]+=-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				// Steps of 16 from 1 reach 97, which the clamp below pulls back to 96.
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){m_Set[14]=1;}if(m_Set[14]>96){m_Set[14]=96;}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		
		float t_py=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			// Setting mdis or kdis stops the same press from firing the later checks in this
			// frame.
			m_Paused=1;m_PausedMove=-1;m_mdis=1;p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){m_Paused=1;m_PausedMove=-1;m_kdis=1;p_PlaySFX(98,1.0f,0.5f,0.0f);}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){m_PausedMenu=-1;m_kdis=1;p_PlaySFX(99,0.8f,0.5f,0.0f);}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){m_PausedMenu=1;m_kdis=1;p_PlaySFX(99,1.2f,0.5f,0.0f);}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		if(m_Orientation==0){m_x=(int)((float)(bb_.g_jscrw)/2.0f-96.0f);m_y=m_PausedIn-96;}
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			// The quit path sets PausedIn to -64, so the menu is already off-screen, and marks the
			// game ended with reason -1.
			m_Paused=0;m_PausedMove=-1;m_PausedIn=-64;m_EndofGame=1;m_EndReason=-1;m_mdis=1;p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){m_Paused=0;m_PausedMove=-1;m_PausedIn=-64;m_EndofGame=1;m_EndReason=-1;m_mdis=1;m_kdis=1;p_PlaySFX(98,0.5f,0.5f,0.0f);}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){m_PausedMenu=0;m_kdis=1;p_PlaySFX(99,0.8f,0.5f,0.0f);}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){m_x=(int)((float)(bb_.g_jscrw)/2.0f+96.0f);m_y=m_PausedIn-96;}
		if(m_OptionsOn==0){m_CogSpin+=0.2f;}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){m_OptionsOn=1;m_kdis=1;p_PlaySFX(98,1.0f,0.5f,0.0f);}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){m_PausedMenu=0;m_kdis=1;p_PlaySFX(99,0.8f,0.5f,0.0f);}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;m_Paused=1;m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only on Ouya, while key 99 pauses on every
		// platform.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;m_Paused=1;m_PausedMove=1;m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){p_Alpha(0.2f);}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;m_PausedMove=1;m_mdis=1;m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){p_PauseMenu();}
		return 0;
	}
	public final int p_ResetObj(){
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		// Clears all five million floats on every flush.
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
		// A figure outside 1..499 keeps the previous count. The inclusive loop fills MostStars+1
		// records of 10 floats.
		if(t_newfigure>0 && t_newfigure<500){m_MostStars=t_newfigure;}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		
		if(t_newfigure>0 && t_newfigure<500){m_MostParticles=t_newfigure;}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			// Only the first float of each particle record is cleared.
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(25);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;m_scry=0.0f;m_aimx=0.0f;m_aimy=0.0f;
		
		return 0;
	}
	String m_LastTune="";
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune. An empty name does nothing.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){t_fname=m_LastTune;}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
                t_fname = t_fname + ".ogg";
				if(m_J_MusicPlaying!=0){bb_audio.g_StopMusic();m_J_MusicPlaying=0;}
				// Music starts only when setting 5 is 1 or 3. Any playing tune is stopped first.
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){bb_audio.g_PlayMusic(t_fname,t_floop);m_J_MusicPlaying=1;}
			}
		}
		return 0;
	}
	public final int p_LoadGame(){
		
		m_GameMode=10;
		p_SeedRnd(bb_app.g_Millisecs());
		
		p_FlushGame();
		
		m_g=0;
		// Sets up four boards of 9 columns by 13 rows. A cell's base index is g*2000+(y*10+x)*10;
		// for example, g=1, x=2, y=3 gives 2320.
		while(m_g<=3){
			for(m_x=0;m_x<=8;m_x=m_x+1){
				for(m_y=0;m_y<=12;m_y=m_y+1){
					m_i=m_g*2000+(m_y*10+m_x)*10;
					m_grid[m_i]=0.0f;
					m_grid[m_i+1]=0.0f;
					m_grid[m_i+2]=0.0f;
					m_grid[m_i+7]=0.0f;
				}
			}
			
			m_plr[m_g*100+15]=0.03f;
			// GameType 1 halves the base rate of 0.03, and GameType 3 doubles it.
			if(m_GameType==1){m_plr[m_g*100+15]=0.015f;}
			if(m_GameType==3){m_plr[m_g*100+15]=0.06f;}
			m_plr[m_g*100+14]=500.0f;
			p_NextBlock(m_g);p_NextBlock(m_g);
			// A tune is picked and restarted on each of the four passes, so only the last pick
			// keeps playing.
			m_t=p_Rand(0.0f,1.0f);
			if(m_t==0){p_PlayTune("Jumble",1);}
			if(m_t==1){p_PlayTune("Jumbler",1);}
			m_g+=1;
		}
		return 0;
	}
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){

		
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
			// If vertex 2 is not at the greatest x, vertices 1 and 3 are stored in swapped order.
			if(t_fx1>t_fx2 || t_fx3>t_fx2){t_convex=0;}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fx1;m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fx1;m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;m_sprt[m_sprtup+2]=t_fy3;
			}
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;m_sprt[m_sprtup+11]=m_J_G;m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}

}
