package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	// Returns the ordinal of the current score in this game type's high score table, or "" if it does not place.
	public final String p_MyNth(){
		// Reads ten entries per game type from m_High, so m_GameType must be at least 1. The first
		// slot the score meets or beats gives the rank, so a tie takes the higher place. For
		// example, type 2 with a score equal to m_High[12] gives rank 3.
		String t_fout="";
		// m_n is left holding the rank (0 if the score does not place), and p_GameOver reads it
		// right after the call.
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if((m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0)){
				m_n=m_m+1;
			}
			m_m+=1;
		}
		int rank = m_n;
		if (rank == 1) {
			t_fout="1st!";
		} else if (rank == 2) {
			t_fout="2nd";
		} else if (rank == 3) {
			t_fout="3rd";
		} else if (rank == 4) {
			t_fout="4th";
		} else if (rank == 5) {
			t_fout="5th";
		} else if (rank == 6) {
			t_fout="6th";
		} else if (rank == 7) {
			t_fout="7th";
		} else if (rank == 8) {
			t_fout="8th";
		} else if (rank == 9) {
			t_fout="9th";
		} else if (rank == 10) {
			t_fout="10th";
		}
		return t_fout;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Fade alpha is m_Ending/40, capped at 0.7. For example, m_Ending 20 gives 0.5.
			float t_floaty=(float)(m_Ending/40.0f);
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			int fadeStyle = bb_.g_FadeOutStyle;
			if(fadeStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else if(fadeStyle==2){
				// Rotating fan of triangles centred below the screen
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				// m_t and m_b bound the fan's segment range, from -12 to 12. Each segment spans 10
				// degrees.
				m_t=-12;
				m_b=12;
				// While m_GameMode is 10 or more, the fan opens as m_Ending rises. m_b is -12 at
				// m_Ending 0 and reaches 12 at 48.
				if(m_GameMode>9){
					m_b=(int)(m_Ending/2-12);
					if(m_b>12){
						m_b=12;
					}
				}
				// Below mode 10, the fan closes as m_Ending falls. At 75, m_t is 12-18=-6.
				if(m_GameMode<10){
					m_t=(int)(12-m_Ending/4);
					if(m_t<-12){
						m_t=-12;
					}
				}
				// t_cn must take m_t before the loop, because the loop reuses m_t as a time
				// offset.
				int t_cn=m_t;
				while(t_cn<=m_b){
					// The offset runs 0..19 degrees, which is two segments. The alternating
					// shading therefore repeats without a jump when it wraps.
					m_t=(bb_app.g_Millisecs()/60)%20;
					int t_ca=(int)(t_cx+(float)(Math.sin(((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cb=(int)(t_cy-(float)(Math.cos(((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cc=(int)(t_cx+(float)(Math.sin((((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cd=(int)(t_cy-(float)(Math.cos((((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f));
					m_J_A=t_floaty;
					// Abs is needed because t_cn can be negative and Java's % keeps the sign.
					if(bb_math.g_Abs((t_cn%2))==0){
						m_J_A=(float)(t_floaty*t_floaty);
					}
					p_Tri((float)(t_cx),(float)(t_cy),(float)(t_ca),(float)(t_cb),(float)(t_cc),(float)(t_cd));
					t_cn+=1;
				}
			}else{
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			}
			// The banners slide in 12 pixels per unit of m_Ending and stop at 45% of the screen
			// height.
			m_y=(int)(m_Ending*12);
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(float)(bb_.g_jscrh*0.45f-8),(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(float)(bb_.g_jscrh*0.55f-8),(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect((float)(bb_.g_jscrw*0.35f),(float)(bb_.g_jscrh-m_y/1.5f-16.0f),(float)(bb_.g_jscrw*0.3f),32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,(float)(bb_.g_jscrh-m_y/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		// In mode 10, m_Ending counts up to 90, then switches to mode 2 at 75, and from there
		// counts down by 2 to 0.
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	// Draws the rectangle and returns 1 if any active touch lies within it (with a small margin).
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		int t_fn=0;
		while(t_fn<=9){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f && m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	int m_a=0;
	int m_OptionsSelect=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel slides in by 24 pixels per step until m_OptionsIn reaches 30. Until then,
		// input stays disabled.
		p_Rect(50.0f,(float)(0+(30-m_OptionsIn)*24.0f),bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=(int)(100-(30-m_OptionsIn)*12.0f);
		m_y=60;
		p_SetRot(0.0f-(m_CogSpin*0.66f));
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),(float)(m_s));
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			m_y=(int)(92-(30-m_OptionsIn)*12.0f);
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw*0.6f-128.0f),(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect((float)(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f),(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Overscan moves in steps of 16 and is clamped below to the range 1..96.
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// m_o ends as the highest selectable row and bounds the down navigation.
		m_o=1;
		m_x=100;
		m_y=(int)(130+(30-m_OptionsIn)*24.0f);
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2.0f),24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		// Any confirm or left/right key acts on the selected row, the same as a touch.
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
			}
			// Out-of-range sound settings are reset to 0 here.
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f,0);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f,0);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusicStream==1){
				// With a music stream, the sound setting cycles through 0 Off, 1 SFX+Music, 2 SFX
				// and 3 Music. Music restarts only when m_GameMode is 10 or more.
				m_Set[5]=(int)((m_Set[5]+1)%(4));
				if(m_Set[5]==2 || m_Set[5]==0){
					p_StopTune();
				}
				if(m_Set[5]==1 || m_Set[5]==3){
					if(m_GameMode>9){
						p_PlayTune("-1",1);
					}
				}
			}
			if(bb_.g_HasMusicStream==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			// Setting m_Okdis and m_Omdis blocks further actions until the input is released, so
			// one press acts once.
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-160-104);
			m_y+=40;
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		// Left or confirm on the Back row closes the panel and saves.
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
			m_OptionsSelect-=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
			m_OptionsSelect+=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// Re-enable key input once every navigation key is released
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	int m_m=0;
	int m_x=0;
	int m_y=0;
	int m_t=0;
	int m_b=0;
	int m_s=0;
	int m_n=0;
	int m_o=0;
	int m_EndReason=0;
	int m_Ending=0;
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_GameType=0;
	int m_Paused=0;
	int m_Orientation=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	int m_Omdis=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_Set[]=new int[25];
	float m_J_A=.0f;
	float m_CogSpin=.0f;
	float[] m_plr=new float[5000];
	int m_Score=0;
	int m_High[]=new int[bb_.g_MaxGames*10*5];
	int m_ToTileNum=0;
	public final int p_LoadSFX(int t_fs){
		// The slot must be 0..99, the size of m_sfx. The name is zero-padded to three digits, so 5
		// gives "sfx/005.wav" and 42 gives "sfx/042.wav".
		m_sfx[t_fs]=null;
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		// m_imgd stores three ints per image slot: width, height, and 1.
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	// Loads one batch of assets per call, advancing m_J_Loader until everything is loaded.
	public final int p_Loader(){
		// The scale factor is 1, 2 above 630 pixels, or 4 above 1230 pixels, checked on either
		// axis. If HD images are off, it is forced back to 1.
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		int loaderStep = m_J_Loader;
		// Steps 1..17 each load one batch. Any other value, including 0, resets to 0 and calls
		// p_BankLoad.
		if (loaderStep == 1) {
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
			p_ReserveImg(81,2048,2048);
		} else if (loaderStep == 2) {
			p_LoadImg(95,"common/Buttons",64,64,16,1);
			p_LoadSFX(1);
		} else if (loaderStep == 3) {
			p_LoadImg(94,"common/dpad",32,32,16,1);
			p_LoadSFX(98);
		} else if (loaderStep == 4) {
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle plays only on the first pass through the loader.
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		} else if (loaderStep == 5) {
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
			p_LoadSFX(99);
		} else if (loaderStep == 6) {
			p_LoadImg(99,"menu",256,256,4,1);
			p_LoadImg(98,"logo",256,128,1,1);
			p_LoadSFX(95);
		} else if (loaderStep == 7) {
			p_LoadImg(80,"BadgesA",64,64,64,1);
			p_LoadImg(96,"parts",8,8,256,1);
		} else if (loaderStep == 8) {
			p_LoadImg(85,"common/circle",256,256,4,1);
			p_LoadImg(86,"common/light",32,32,4,1);
		} else if (loaderStep == 9) {
			p_LoadImg(1,"gfx",36,36,49,1);
		} else if (loaderStep == 10) {
			p_LoadSFX(2);
		} else if (loaderStep == 11) {
			p_LoadSFX(3);
		} else if (loaderStep == 12) {
			p_LoadSFX(4);
		} else if (loaderStep == 13) {
			p_LoadSFX(5);
		} else if (loaderStep == 14) {
			p_LoadSFX(10);
		} else if (loaderStep == 15) {
			p_LoadSFX(11);
		} else if (loaderStep == 16) {
			p_LoadSFX(6);
		} else if (loaderStep == 17) {
			p_LoadImg(87,"flowers",16,16,16,1);
		} else {
			m_J_Loader=0;
			p_BankLoad();
		}
		// Once reset to 0, the step counter stops advancing, so loading finishes in one final
		// call.
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
}
