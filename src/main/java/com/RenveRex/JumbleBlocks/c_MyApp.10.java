package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_Paused=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_sprtup=0;
	int m_a=0;
	int m_BankLoader=0;
	int m_e=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_BadgesIn=0.0f;
	int m_x=0;
	int m_d=0;
	int m_b=0;
	int m_EndofGame=0;
	int m_w=0;
	int m_f=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;

	// Draws the image and reports whether the first touch lies inside it while anything is held down
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		// m_imgd holds three values per image: index i*3 is scaled by width and i*3+1 by height,
		// so the test is a box centred on (fx,fy). Only touch 0 is checked.
		if(m_tx[t_fn]>t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
			return 1;
		}
		return 0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		// Only slots 0 to 12 are shown, stacked 34 px apart upward from the bottom edge.
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// Each badge slides in 16 px per tick and stops at x=0. From tick 240-w/16 it
				// slides back out and is cleared after 240. With w=160: tick 1 gives x=-144, ticks
				// 10 to 230 sit at 0, and tick 240 gives -160.
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)m_x,bb_.g_jscrh-(float)((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,(float)-3717);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+16.0f,(float)m_BadgeGet[m_b]);
					p_SetSize(1.0f,(float)-3717);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_request.p_Status()));
			m_GotURL=1;
			m_URLData=t_request.p_ResponseText();
			// An empty response body leaves g_J_On_Able as it was.
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
	@Override
	public final int p_OnUpdate(){
		String t_t=null;
		if(m_BankLoader==1){
			p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19]=1;
			}else{
				m_but[19]=0;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Skipped when no millisecond has passed, which avoids a division by zero. The average
		// keeps 9/10 of the old value: 60 and a new 30 give (540+30)/10 = 57.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		// The vertical overscan is the horizontal one scaled by the device aspect ratio.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// m_md still holds the previous frame here, so on a fresh press the old position equals
		// the new one and the drag delta starts at zero. That is why m_md is only refreshed after
		// the touch loop.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			// Coordinates are reset every frame, so a lifted finger keeps no stale position that
			// could still hit a button.
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				if(bb_.g_isOuya==0){
					m_td[t_fn]=1;
					m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
					m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
					m_mdAll=1;
				}
			}
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0 || p_PlayKeyAll(99,1)!=0){
		}else{
			// m_kdis is cleared only once none of these keys is held, so the press that closed a
			// panel cannot also act on the menu underneath.
			m_kdis=0;
		}
		// This closes credits or badges but not options. It then blocks keys and mouse until they
		// are released.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1){
			if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		// While options are open, menu input stays blocked every frame.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else{
				if(m_GameMode==2){
					// Mode 2 is one-shot: it loads the menu, plays the sound once and switches to
					// mode 1.
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					m_GameMode=1;
				}else{
					if(m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(m_GameMode==10){
								// While paused the game logic stops, but the in-game layer is
								// still drawn.
								if(m_Paused==0){
									p_Game();
								}
								p_InGame();
							}else{
								if(m_GameMode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			// m_OptionsIn ramps between 0 and 30 one step per frame. The box keeps drawing while
			// it ramps out.
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			if(m_BadgesOn==0 && m_BadgesIn>(float)0){
				// This eases 1/8 of the remaining distance per frame and snaps once within 8 px,
				// so the slide ends. Going out from 400, the steps are 350, 306.25 and so on.
				m_BadgesIn-=(m_BadgesIn-(float)0)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			float t_gotox=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_gotox){
				m_BadgesIn-=(m_BadgesIn-t_gotox)/8.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_gotox)<8.0f){
					m_BadgesIn=t_gotox;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		// iCade sends one letter on press (button held) and another on release
		if(bb_.g_iCadeControls==1){
			// All queued characters are drained in one frame until GetChar returns 0. A press
			// stores 2 (held) and a release stores 0.
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					t_t=String.valueOf((char)m_a);
					if((t_t.compareTo("W")==0 || t_t.compareTo("w")==0)){
						m_but[0]=2;
					}else{
						if((t_t.compareTo("E")==0 || t_t.compareTo("e")==0)){
							m_but[0]=0;
						}else{
							if((t_t.compareTo("X")==0 || t_t.compareTo("x")==0)){
								m_but[8]=2;
							}else{
								if((t_t.compareTo("Z")==0 || t_t.compareTo("z")==0)){
									m_but[8]=0;
								}else{
									if((t_t.compareTo("A")==0 || t_t.compareTo("a")==0)){
										m_but[3]=2;
									}else{
										if((t_t.compareTo("Q")==0 || t_t.compareTo("q")==0)){
											m_but[3]=0;
										}else{
											if((t_t.compareTo("D")==0 || t_t.compareTo("d")==0)){
												m_but[5]=2;
											}else{
												if((t_t.compareTo("C")==0 || t_t.compareTo("c")==0)){
													m_but[5]=0;
												}else{
													if((t_t.compareTo("Y")==0 || t_t.compareTo("y")==0)){
														m_but[13]=2;
													}else{
														if((t_t.compareTo("T")==0 || t_t.compareTo("t")==0)){
															m_but[13]=0;
														}else{
															if((t_t.compareTo("U")==0 || t_t.compareTo("u")==0)){
																m_but[14]=2;
															}else{
																if((t_t.compareTo("F")==0 || t_t.compareTo("f")==0)){
																	m_but[14]=0;
																}else{
																	if((t_t.compareTo("I")==0 || t_t.compareTo("i")==0)){
																		m_but[15]=2;
																	}else{
																		if((t_t.compareTo("M")==0 || t_t.compareTo("m")==0)){
																			m_but[15]=0;
																		}else{
																			if((t_t.compareTo("O")==0 || t_t.compareTo("o")==0)){
																				m_but[16]=2;
																			}else{
																				if((t_t.compareTo("G")==0 || t_t.compareTo("g")==0)){
																					m_but[16]=0;
																				}else{
																					if((t_t.compareTo("H")==0 || t_t.compareTo("h")==0)){
																						m_but[10]=2;
																					}else{
																						if((t_t.compareTo("R")==0 || t_t.compareTo("r")==0)){
																							m_but[10]=0;
																						}else{
																							if((t_t.compareTo("J")==0 || t_t.compareTo("j")==0)){
																								m_but[11]=2;
																							}else{
																								if((t_t.compareTo("N")==0 || t_t.compareTo("n")==0)){
																									m_but[11]=0;
																								}else{
																									if((t_t.compareTo("K")==0 || t_t.compareTo("k")==0)){
																										m_but[12]=2;
																									}else{
																										if((t_t.compareTo("P")==0 || t_t.compareTo("p")==0)){
																											m_but[12]=0;
																										}else{
																											if((t_t.compareTo("L")==0 || t_t.compareTo("l")==0)){
																												m_but[17]=2;
																											}else{
																												if((t_t.compareTo("V")==0 || t_t.compareTo("v")==0)){
																													m_but[17]=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}while(!(m_a==0));
		}
		// A value of 1 is a one-frame pulse from the on-screen buttons below. It is set after this
		// clear, so game logic sees it on the next frame. Held values of 2 survive, and index 19
		// is left to the key read at the top.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// This keeps the pad at least 32 px from the edges and its size between 0.8 and 2.5
			// (m_Set[12]/10). m_Set[11] is measured up from the bottom.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if(m_Set[10]>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if(m_Set[11]>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,(float)-3717);
			if(p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
			// While paused the pad can be dragged with one finger and resized by pinching with two
			if(m_Paused>0){
				p_SetSize(3.0f,(float)-3717);
				// Dragging is allowed only while a single finger is down.
				if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)m_ty[0]);
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					// m_d becomes -|dx|/16, truncated toward zero. Spreading the fingers from
					// dx=160 to dx=192 moves m_d from -10 to -12, so m_Set[12] grows by 2. m_e
					// makes the first two-finger frame only set the baseline.
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]-=m_d-m_f;
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,(float)-3717);
			// The two action buttons mirror the pad's horizontal position onto the right side of
			// the screen.
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,(float)-3717);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured against the level stored by the calibration button. The smoothed
			// value moves a quarter of the way each frame and snaps when within 0.005.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,(float)-3717);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				// With accelerometer controls on, the text moves to mid-height, clear of the
				// calibration button at bottom left.
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
