package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode = 0;
	int m_GameType = 0;
	int m_n = 0;
	int m_High[]=new int[bb_.g_MaxGames*10*5];
	int m_e = 0;
	int m_J_MusicPlaying = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_g = 0;
	int m_t = 0;
	int m_s = 0;
	int m_y = 0;
	int m_x = 0;
	int m_u = 0;
	int m_q = 0;
	float m_plr[]=new float[5000];
	int m_Score = 0;
	int m_wr = 0;
	int m_MostStars = 100;
	float m_Star[]=new float[5100];
	int m_i = 0;
	float m_grid[]=new float[5000000];
	int m_EndofGame = 0;
	int m_MostParticles = 250;
	float m_Part[]=new float[5100];
	int m_f = 0;
	int m_plri[]=new int[5000];
	int m_o = 0;
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Merges m_Score into the 10-entry table for m_GameType (1-based), kept highest first. A later
	 * block of the same size, offset by MaxGames*10, keeps the latest scores, newest at index 0.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// The test is strict, so a score equal to a stored one goes below it. If nothing is
			// beaten, m_u stays -1 and the table is left unchanged.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			// Shifts from the bottom up so each entry is copied before it is overwritten. The old
			// tenth entry is dropped.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The recent list is always pushed, even when the score did not reach the table.
		m_g+=bb_.g_MaxGames*10;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4000000059604645f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text(m_x,m_y,"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"Hit \u00ACK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00ACJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		// On the first path both flags are set, so this block is skipped while they stay set.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// m_u is the smaller screen side, which keeps the spinner rings (0.45, 0.4, 0.35 of it) on
		// screen.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				// Each trail has 11 dots 4 degrees apart, fading in from alpha 0 to 1. The three
				// arms are 120 degrees apart.
				p_SetCol(0.0f,125.0f,255.0f,((float)(m_n)/10.0f));
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,16.0f,16.0f);
				m_n+=1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,((float)(m_n)/10.0f));
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.4f,12.0f,12.0f);
				m_n+=1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,((float)(m_n)/10.0f));
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.35f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		// This seed value is a sentinel that seeds from the clock instead.
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// discard the first values of the new sequence
		for(int t_fn=0;t_fn<=20;t_fn++){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Widening the upper bound by 0.99 lets the floor reach t_fb. For example, Rand(0,6) draws
		// up to 6.99, which floors to 0..6.
		return (int)((float)Math.floor((double)(bb_random.g_Rnd2(t_fa,0.9900000095367432f+t_fb))));
	}
	/**
	 * Each star takes 10 floats: [0] frame seed (drawn mod 16), [1] x, [2] y, [3] speed factor and
	 * alpha, [5] angle, [6] spin. The loop is inclusive, so MostStars+1 stars are drawn.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar++){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(bb_.g_overscan+16.0f)){
				// A star leaving past the margin moves by one full span, width+32+2*overscan. With
				// width 640 and overscan 0, x=-17 becomes 655, just inside the right margin. It
				// also gets a new cross position, speed and frame.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2000000029802322f,0.800000011920929f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2000000029802322f,0.800000011920929f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2000000029802322f,0.800000011920929f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2000000029802322f,0.800000011920929f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_SetRot(m_Star[t_astar*10+5]);
			p_DrawImg(87,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]%16.0f);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the base index (slot*10) of the last slot whose type is 0, or -1 when all
	 * MostParticles+1 slots are in use.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn++){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 is the "pick at random" sentinel, the same value the draw calls use.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Uses sin and -cos, so direction 0 moves up the screen (toward negative y).
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				// For type 3, slot 5 holds a y position with jitter instead of an angle, and the
				// particle has no spin.
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.699999988079071f,1.299999952316284f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			// Field order differs from ThrowParticle: [7] is life+1, [8] is param2, [9] is param.
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	/**
	 * The player record is at plr[player*100]: +1 x, +2 y, +20..35 the current 4x4 piece, +40..55
	 * the next piece, +60..75 scratch.
	 */
	public final int p_Spin(int t_player,int t_direction){
		if(m_EndofGame==0){
			int t_adjustx=0;
			int t_adjusty=0;
			int t_me=t_player*100;
			int t_pl=t_player;
			m_e=0;
			while(m_e<=4){
				m_x=0;
				while(m_x<=3){
					m_y=0;
					while(m_y<=3){
						m_i=t_player*100+60+(m_y*4+m_x);
						m_u=t_player*100+20+(m_y*4+m_x);
						// Direction -1 and 1 read the source turned a quarter each way. Any other
						// value copies the piece unchanged.
						if(t_direction==-1){
							m_u=t_player*100+20+m_x*4+(3-m_y);
						}
						if(t_direction==1){
							m_u=t_player*100+20+(3-m_x)*4+m_y;
						}
						m_plr[m_i]=m_plr[m_u];
						m_plri[m_i]=m_plri[m_u];
						m_y+=1;
					}
					m_x+=1;
				}
				// The rotated copy goes back from scratch. A direct in-place copy would overwrite
				// cells that are still needed.
				m_x=0;
				while(m_x<=3){
					m_y=0;
					while(m_y<=3){
						m_i=t_player*100+60+(m_y*4+m_x);
						m_u=t_player*100+20+(m_y*4+m_x);
						m_plr[m_u]=m_plr[m_i];
						m_plri[m_u]=m_plri[m_i];
						m_y+=1;
					}
					m_x+=1;
				}
				t_adjustx=10;
				t_adjusty=10;
				m_n=0;
				int t_testy=-2;
				while(t_testy<=2){
					m_f=-2;
					while(m_f<=2){
						int t_testx=-2;
						// X offsets are tried in the order -2,2,-1,1,0. With <= below, a later
						// offset of equal size wins, so 0 beats ±1 and +n beats -n.
						if(m_f==-1){
							t_testx=2;
						}
						if(m_f==0){
							t_testx=-1;
						}
						if(m_f==1){
							t_testx=1;
						}
						if(m_f==2){
							t_testx=0;
						}
						int t_safe=1;
						m_q=0;
						m_x=0;
						while(m_x<=3){
							m_y=0;
							while(m_y<=3){
								m_n=m_x*4+m_y;
								m_i=t_player*100+20+m_n;
								// Only cells with values 1..3 are treated as solid.
								if(m_plr[t_me+20+m_n]>0.0f && m_plr[t_me+20+m_n]<4.0f){
									int t_tx=(int)((float)(m_x+t_testx)+m_plr[t_me+1]);
									int t_ty=(int)((float)(m_y+t_testy)+m_plr[t_me+2]);
									if(t_tx<0 || t_tx>8 || t_ty>12){
										t_safe=0;
									}
									if(t_ty>m_plr[t_me+85]){
										t_safe=0;
									}
									if(t_ty==m_plr[t_me+85]){
										m_q=1;
									}
									// Grid cells take 10 floats each, in rows of 10, per player at
									// pl*2000. A cell whose first float is above 0 is occupied.
									if(t_tx>-1 && t_tx<9 && t_ty>-1 && t_ty<13){
										if(m_grid[t_pl*2000+(t_ty*10+t_tx)*10]>0.0f){
											t_safe=0;
										}
									}
								}
								m_n+=1;
								m_y+=1;
							}
							m_x+=1;
						}
						// A position is accepted only if some cell lies exactly on row plr[+85].
						if(m_q==0){
							t_safe=0;
						}
						if(t_safe==1){
							if(bb_math.g_Abs(t_testx)<=bb_math.g_Abs(t_adjustx)){
								t_adjustx=t_testx;
							}
							if(bb_math.g_Abs(t_testy)<=bb_math.g_Abs(t_adjusty)){
								t_adjusty=t_testy;
							}
						}
						m_f+=1;
					}
					t_testy+=1;
				}
				// The loop exits once an offset is found. Otherwise the piece turns again and
				// retries, up to five turns.
				if(bb_math.g_Abs(t_adjustx)<3 && bb_math.g_Abs(t_adjusty)<3){
					m_e=66;
				}
				m_e+=1;
			}
			m_plr[t_me+1]=m_plr[t_me+1]+(float)(t_adjustx);
			m_plr[t_me+2]=m_plr[t_me+2]+(float)(t_adjusty);
		}
		return 0;
	}
	public final int p_NewBean(){
		// Packs three values 0..6 into separate bytes. For example, 2,5,1 gives 0x020501 = 132353.
		int t_out=(p_Rand(0.0f,6.0f)<<16)+(p_Rand(0.0f,6.0f)<<8)+p_Rand(0.0f,6.0f);
		return t_out;
	}
	public final int p_NextBlock(int t_pl){
		m_t=p_Rand(0.0f,15.0f);
		String t_sh=bb_shapes.g_GetShape(m_t);
		m_n=0;
		m_o=p_Rand(1.0f,8.0f);
		m_t=p_Rand(0.0f,1.0f);
		// This overrides the draw above. In the range 2..5, 3 makes every cell 1 and 4 makes every
		// cell 2.
		m_t=p_Rand(2.0f,5.0f);
		m_x=0;
		while(m_x<=3){
			m_y=0;
			while(m_y<=3){
				m_i=t_pl*100+20+m_n;
				m_u=t_pl*100+40+m_n;
				m_plr[m_i]=m_plr[m_u];
				m_plri[m_i]=m_plri[m_u];
				m_s=0;
				// Characters '0' and below in the shape string are empty cells.
				if((int)t_sh.charAt(m_n)>48){
					m_s=p_Rand(1.0f,2.0f);
					if(m_t==3){
						m_s=1;
					}
					if(m_t==4){
						m_s=2;
					}
					if(m_t==1){
						m_s=(m_x+m_y+m_o)%2+1;
					}
				}
				m_n+=1;
				m_plr[m_u]=(float)(m_s);
				m_plri[m_u]=p_NewBean();
				m_y+=1;
			}
			m_x+=1;
		}
		// The new piece starts at x 3, y -4, above the visible rows.
		m_plr[t_pl*100+1]=3.0f;
		m_plr[t_pl*100+2]=-4.0f;
		m_plr[t_pl*100+3]=0.0f;
		m_plr[t_pl*100+4]=0.0f;
		m_plr[t_pl*100+5]=0.0f;
		m_plr[t_pl*100+12]=30.0f;
		m_plr[t_pl*100+11]=500.0f;
		m_plr[t_pl*100+13]=500.0f;
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
}
