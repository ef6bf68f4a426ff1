package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=0.0f;
	int m_GameMode=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int[] m_High=new int[bb_.g_MaxGames*10*5];
	int m_fpsra=0;
	int m_e=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=0.0f;
	int m_CogOpt=1;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=0.0f;
	float m_MenuScroll=0.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=0.0f;
	int m_q=0;
	float[] m_plr=new float[5000];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	public final int p_Menu(){
		if(bb_.g_isOuya==0){
			bb_.g_MaxGames=3;
		}
		// Keeps the selection in range after the game count is lowered above.
		if(m_MenuSelect>bb_.g_MaxGames-1){
			m_MenuSelect=bb_.g_MaxGames-1;
		}
		p_DoBG(20,80,160,-123.0f);
		// m_MenuIn is an int, so adding 0.25 truncates toward zero. From -3, -2.75 becomes -2, so
		// the slide-in actually rises by one whole step per frame.
		if(m_MenuIn<0){
			m_MenuIn+=1.0f/4.0f;
		}
		m_BarWide=140.0f+m_BadgesIn;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		if(m_mdis==0){
			m_MenuTap=0;
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(0.75f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(0.5f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+m_MenuIn*12.0f,0.0f);
		p_ResetDraw();
		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(m_CogOpt==2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
		// The first touch on the right bar only highlights it by setting m_CogOpt to 2. It also
		// sets m_mdis, so the check below, which needs m_CogOpt already at 2, can only open the
		// badges on a later touch.
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		// Collects play requests from mouse, bar and keys. Near the end of the method it is acted
		// on according to m_CogOpt: 0 opens options, 1 starts the game, 2 opens badges.
		boolean t_Play=false;
		p_SetCol(100.0f,255.0f,100.0f,0.5f);
		if(m_CogOpt!=1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f);
		if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=true;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=true;
		}
		if(m_GameType>0){
			p_SetCol(255.0f,200.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			// For game type k, the top scores start at (k-1)*10 and the last scores start
			// MaxGames*10 further on. With 3 games and type 2, these are slots 10..19 and 40..49.
			m_g=(m_GameType-1)*10;
			m_t=(int)(((float)(m_imgd[m_J_Font*3+1]))*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
			// Rows that fit in half the screen minus 90, clamped to 1..10 because each game keeps
			// 10 scores. With a height of 480 and a 20-pixel line, 150/20 gives 7 rows.
			m_l=(int)(Math.floor((float)(m_s/m_t)));
			if(m_l<1){
				m_l=1;
			}
			if(m_l>10){
				m_l=10;
			}
			String t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Highscore";
			}
			m_m=0;
			while(m_m<=m_l-1){
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<bb_.g_MaxGames+1){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			m_g=m_g+bb_.g_MaxGames*10;
			t_ftxto="Last "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Last";
			}
			m_m=0;
			while(m_m<=m_l-1){
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<bb_.g_MaxGames+1){
				p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
			}
		}
		p_ResetDraw();
		// Fling inertia. The acceleration decays by 0.75 per frame (40, 30, 22.5, ...) and is
		// dropped below 1. The scroll then closes 1/8 of the remaining gap each frame and snaps
		// once within 0.5.
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim+=m_MenuAccel;
			m_MenuAccel*=0.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
				m_MenuAccel=0.0f;
			}
		}
		if(m_MenuScrollAim!=m_MenuScroll){
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
				m_MenuScroll=m_MenuScrollAim;
			}
		}
		m_y=(int)(bb_.g_jscrh-64.0f-m_MenuIn*8.0f);
		m_x=38+m_MenuIn*12;
		if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==0){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetRot(0.0f);
			p_SetSize(0.5f,-3717.0f);
			p_DrawImg(85,(float)(m_x),(float)(m_y),1.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			if(m_CogOpt==0){
				m_CogSpin=(m_CogSpin+0.3f)%360.0f;
			}
			p_SetRot(m_CogSpin);
			p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
			p_SetRot(-m_CogSpin*2.0f);
			p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
			p_SetRot(m_CogSpin*4.0f);
			p_DrawImg(95,(float)(m_x),(float)(m_y),10.0f);
			if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				m_OptionsOn=1;
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CogOpt=0;
			}
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==1){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetSize(1.5625f,-3717.0f);
			p_SetRot(m_MenuScroll);
			p_DrawImg(85,(float)(m_x),(float)(m_y),3.0f);
			// -1 means there is no drag anchor while nothing is held.
			if(m_mdAll==0){
				m_mcx=-1;
			}
			// Dragging around the wheel spins the game menu
			if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0 && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0){
				if(m_mdis<1){
					if(m_mcx==-1){
						m_mcx=m_mx;
						m_mcy=m_my;
					}
					if(m_mcx>-1){
						// Combined x and y movement since the last frame, quartered. The
						// acceleration is clamped to ±40. Movement over 1 sets the latches to -1,
						// which blocks the play tap (it needs m_mdis 0) but still allows a select
						// tap (m_mdis below 1).
						m_dx=((float)(m_mcx-m_mx+m_mcy-m_my))*0.25f;
						m_MenuAccel-=m_dx;
						if(m_MenuAccel<-40.0f){
							m_MenuAccel=-40.0f;
						}
						if(m_MenuAccel>40.0f){
							m_MenuAccel=40.0f;
						}
						if(bb_math.g_Abs2(m_dx)>1.0f){
							m_mdis=-1;
							m_kdis=-1;
						}
						m_CogOpt=1;
						m_mcx=m_mx;
						m_mcy=m_my;
					}
				}
			}
			// g_MenuSet holds two entries per item. The name is at the even index, and the odd one
			// goes to m_q for the selection.
			int t_topmen=(int)(bb_std_lang.length(bb_.g_MenuSet)/2);
			// Item -1 is only reachable when g_isOuya is 1. Otherwise items run from 0 to
			// MaxGames-1.
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1){
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			// Only items within three of the selection are placed.
			m_d=m_MenuSelect-3;
			while(m_d<=m_MenuSelect+3){
				if(m_d>t_MenuExit && m_d<bb_.g_MaxGames){
					m_u=m_d%t_topmen;
					// The aim is -select*32, so the selected item settles at an angle of 48,
					// inside the 30..60 band that picks the selection. For example, select 2 gives
					// 2*32+48-64 = 48. The bulge is 45-|angle-45| times 1.5, adding up to 67.5 to
					// the radius of 116.
					m_cx=((float)(m_d))*32.0f+48.0f+m_MenuScroll;
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=45.0f-m_cy;
					m_cy=m_cy*1.5f;
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						// While spinning, pushes back when the last game leaves 30..200 or the
						// first game passes 60.
						if((m_cx<30.0f || m_cx>200.0f) && m_d==bb_.g_MaxGames-1){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
						// After a tap-select (m_MenuTap), passing items do not steal the selection
						// unless they are more than one step away.
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
							m_MenuSelect=m_d;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					m_dx=(float)(m_x)+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
					m_dy=(float)(m_y)-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
					p_SetSize(0.75f,-3717.0f);
					p_Alpha(1.0f);
					if(m_MenuSelect==m_d){
						p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
						p_Alpha(1.0f);
						p_SetSize(1.75f,-3717.0f);
					}
					if(m_CogOpt!=1){
						p_Alpha(0.3f);
					}
					p_SetRot((m_cx-55.0f)/2.0f);
					// Cog frames repeat every 6 items.
					m_s=m_d%6;
					if(m_d>-1){
						p_DrawImg(95,m_dx,m_dy,(float)(m_s));
						p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
						p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
					}
					if(m_d==-1){
						p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
						p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
						p_DrawImg(97,m_dx,m_dy,1.0f);
						p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					}
					if(m_d==m_MenuSelect){
						m_q=m_u*2+1;
					}
					if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=true;
					}
					if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
						m_CogOpt=1;
						m_mdis=-1;
						m_MenuTap=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
					}
				}
				m_d=m_d+1;
			}
			p_ResetDraw();
			// Key repeat: m_plr[21] counts down to the next step, m_plr[22] is the shrinking repeat delay
			if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
				m_plr[21]=0.0f;
				m_plr[22]=30.0f;
			}
			if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
				m_plr[21]=m_plr[21]-1.0f;
				if(m_plr[21]<0.0f){
					m_kdis=0;
				}
			}
			if(m_CogOpt==1){
				if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
				}
				p_ResetDraw();
				m_x=0;
				while(m_x<=2){
					m_y=0;
					while(m_y<=2){
						// Alternates between frames 0 and 1 every 800 ms.
						m_s=(int)(bb_app.g_Millisecs()/800%2);
						p_DrawImg(1,(float)(bb_.g_jscrw)/2.0f-32.0f+(float)(m_x*32),bb_.g_jscrh-128.0f+(float)(m_y*32)-m_MenuIn*6.0f,(float)(m_s));
						m_y=m_y+1;
					}
					m_x=m_x+1;
				}
				p_SetSize(2.0f,-3717.0f);
				p_Text((float)(bb_.g_jscrw)/2.0f+64.0f,bb_.g_jscrh-128.0f-m_MenuIn*6.0f,"3x3\\n or \\nHigher",0.0f,0.0f,0);
				p_SetSize(1.5f,-3717.0f);
				// Repeat delays while held are 30, 18, 6, then 3 frames. m_plr[21] must count
				// below zero before m_kdis is freed for the next step.
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect-=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<bb_.g_MaxGames-1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
				}
			}
			// Moves m_CogOpt across 0 (options cog), 1 (wheel) and 2 (badge bar).
			if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt-=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt+=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=true;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
			// Clamped so that item -1 still shows the scores of game 1.
			m_GameType=m_MenuSelect+1;
			if(m_GameType<1){
				m_GameType=1;
			}
			if(m_GameType>bb_.g_MaxGames){
				m_GameType=bb_.g_MaxGames;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(t_Play==true && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==true && m_CogOpt==1){
					if(m_MenuSelect==-1){
						bb_std_lang.error("");
					}
					// m_KeyPadMouse is 2 if play was started with the mouse held, otherwise 1, or
					// 0 if keys 10..15 report through PlayKey(...,0,-1).
					if(m_mdAll>0){
						m_KeyPadMouse=2;
					}
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
							m_KeyPadMouse=0;
						}
					}
					m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
					m_mdis=1;
					m_kdis=1;
					m_GameMode=11;
				}
				if(t_Play==true && m_CogOpt==2){
					m_mdis=1;
					m_kdis=1;
					m_BadgesOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.25f,-3717.0f);
		if(m_CogOpt==2){
			p_SetSize(0.35f,-3717.0f);
		}
		p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
		p_ResetDraw();
		if(m_BadgesOn==0){
			m_BadgeSel=0;
		}
		if(m_BadgesOn==1){
			// The credits drift 0.3 pixels per frame. Every 16 pixels the offset wraps and the
			// line index advances, so the lines appear to scroll continuously.
			m_credscrA-=0.3f;
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
				m_credscrA-=1.5f;
			}
			if(m_credscrA<-16.0f){
				m_credscrA+=16.0f;
				m_credscrB+=1;
			}
			m_t=bb_std_lang.length(bb_.g_CreditText)-1;
			m_n=-3;
			while(m_n<=4){
				// Fade grows with distance from centre. With an offset of -8, row 0 gives
				// |-8/40|-0.3 = -0.1, so it is fully shown. Row 4 gives 56/40-0.3 = 1.1, so it is
				// hidden.
				float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
				// Wraps modulo length-1, so indices run from 0 to length-2. Negative remainders
				// are shifted up.
				m_m=(m_n+m_credscrB)%m_t;
				if(m_m<0){
					m_m=m_t+m_m;
				}
				p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
				m_n=m_n+1;
			}
			p_ResetDraw();
			p_SetSize(1.0f,-3717.0f);
			m_y=16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
			m_y=m_y+16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Engine",2.0f,1.0f,0);
			m_y=m_y+12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(Math.floor(bb_.g_jscrw)))+"x"+String.valueOf((int)(Math.floor(bb_.g_jscrh))),2.0f,1.0f,0);
			m_y=m_y+16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
			m_y=m_y+12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(Math.floor((float)(bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)(Math.floor((float)(bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
			m_y=m_y+16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
			m_y=m_y+12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(Math.floor((float)(m_fpsua))))+" : "+String.valueOf((int)(Math.floor((float)(m_fpsra)))),2.0f,1.0f,0);
			m_y=m_y+12;
			m_n=0;
			float t_dx;
			float t_dy;
			// Eleven circles 24 degrees apart on a radius of 100, turning with the credit scroll.
			while(m_n<=10){
				p_Ink(m_n,1.0f);
				p_Alpha(0.3f);
				t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin(((float)(m_credscrB)+-m_credscrA/16.0f+((float)(m_n*6)))*4.0f*bb_std_lang.D2R)*100.0f;
				t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos(((float)(m_credscrB)+-m_credscrA/16.0f+((float)(m_n*6)))*4.0f*bb_std_lang.D2R)*100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n=m_n+1;
			}
			// Any of these keys, or a mouse press, closes the badges. The latches stop that same
			// press from acting again.
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
				m_mdis=1;
			}
			t_dx=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
			t_dy=bb_.g_jscrh-64.0f;
			p_ResetDraw();
			p_DrawImg(95,t_dx,t_dy,12.0f);
			p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
			p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}
}
