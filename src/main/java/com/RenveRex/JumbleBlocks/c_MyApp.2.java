package com.RenveRex.JumbleBlocks;

// Saving state, suspend and resume, key and stick input checks, and the drawing helpers
// for clears, backgrounds, sprites and rectangles.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[bb_.g_MaxGames*10*5];
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	// Writes settings, badge bits and high scores as "|"-separated values, each group followed by a checksum.
	public final int p_Save()
	{
		String t_out="";
		int t_tch=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// Each setting is weighted by its index. With Set[1]=2 and Set[3]=5 the checksum is
			// 2+15=17. Set[0] never affects it.
			t_tch+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_tch)+"|";
		t_tch=0;
		int t_fw=0;
		for(t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_chh=0;
			int t_fb=0;
			for(t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Badge fw*32+fb becomes bit fb of word fw, so the 256 badges pack into 8 ints. A
				// set bit 31 makes that word negative in the output.
				t_chh+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_chh)+"|";
			// The badge checksum is the plain sum of the 8 words and wraps on int overflow.
			t_tch+=t_chh;
		}
		t_out=t_out+String.valueOf(t_tch)+"|";
		t_tch=0;
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		int t_fg=0;
		// Groups run from 0 to MaxGames+4, ten entries each. The second value of a group sits
		// MaxGames*10 further on, so the largest index read is MaxGames*20+49.
		for(t_fg=0;t_fg<=bb_.g_MaxGames+4;t_fg=t_fg+1){
			int t_fh=0;
			for(t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_tch+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+bb_.g_MaxGames*10]));
				t_buf.p_Push7("|");
				// Each group's checksum weights the first value by (fh+4) and the second by
				// (fg+fh+3). For group 0, entry 0 this adds first*4 + second*3. The sum is written
				// after the group's ten pairs and then reset.
				t_tch+=m_High[t_fg*10+t_fh+bb_.g_MaxGames*10]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_tch));
			t_buf.p_Push7("|");
			t_tch=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Everything goes out in one string: 25 settings and a checksum, 8 badge words and a
		// checksum, then the high-score groups.
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend()
	{
		// The save runs last, after the pause fields are set and the update rate has dropped to 5.
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// The two conditions cover every mode. Below 10 the pause is cleared; from 10 up it is
		// set, with PausedIn at half the screen height.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		// The full rate of 60 is restored before iCade is reset, the reverse of the order used on
		// suspend.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad()
	{
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController)
	{
		float t_fout=0.0f;
		// Controller -1 means no pad, so the stick reads 0.
		if(t_fController>-1){
			t_fout=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_fout;
	}
	public final float p_StickX(int t_fStick,int t_fController)
	{
		float t_fout=0.0f;
		if(t_fController>-1){
			t_fout=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_fout;
	}
	/**
	 * fn selects an action: 0 up, 3 left, 5 right, 8 down, 10 to 15 buttons, 98 and 99 back. Other
	 * values return 0. m_but entries count in every branch.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		int t_fout=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_1=t_fn;
				if(t_1==0){
					// && binds tighter than ||, so the stick only counts when AllowStick is 1. It
					// must pass 0.4 in either direction, which leaves a dead zone around the
					// centre.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[0]!=0){
						t_fout=1;
					}
				}else{
					if(t_1==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[3]!=0){
							t_fout=1;
						}
					}else{
						if(t_1==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[5]!=0){
								t_fout=1;
							}
						}else{
							if(t_1==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[8]!=0){
									t_fout=1;
								}
							}else{
								if(t_1==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_fout=1;
									}
								}else{
									if(t_1==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_fout=1;
										}
									}else{
										if(t_1==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_fout=1;
											}
										}else{
											if(t_1==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_fout=1;
												}
											}else{
												if(t_1==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_fout=1;
													}
												}else{
													if(t_1==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_fout=1;
														}
													}else{
														if(t_1==98){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_fout=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
																		t_fout=1;
																	}
																}
															}
														}else{
															if(t_1==99){
																if(bb_.g_isOuya==0){
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																		t_fout=1;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
																			t_fout=1;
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
			// In iCade mode the letter keys are ignored and 98 is not handled, so it always
			// returns 0 here.
			if(bb_.g_iCadeControls==1){
				int t_2=t_fn;
				if(t_2==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						t_fout=1;
					}
				}else{
					if(t_2==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							t_fout=1;
						}
					}else{
						if(t_2==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								t_fout=1;
							}
						}else{
							if(t_2==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									t_fout=1;
								}
							}else{
								if(t_2==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_fout=1;
									}
								}else{
									if(t_2==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_fout=1;
										}
									}else{
										if(t_2==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_fout=1;
											}
										}else{
											if(t_2==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_fout=1;
												}
											}else{
												if(t_2==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_fout=1;
													}
												}else{
													if(t_2==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_fout=1;
														}
													}else{
														if(t_2==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_fout=1;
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
		// With controller -1 only keys and m_but are read, and 98 always returns 0.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_3=t_fn;
				if(t_3==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_fout=1;
					}
				}else{
					if(t_3==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							t_fout=1;
						}
					}else{
						if(t_3==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								t_fout=1;
							}
						}else{
							if(t_3==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									t_fout=1;
								}
							}else{
								if(t_3==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_fout=1;
									}
								}else{
									if(t_3==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_fout=1;
										}
									}else{
										if(t_3==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_fout=1;
											}
										}else{
											if(t_3==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													t_fout=1;
												}
											}else{
												if(t_3==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														t_fout=1;
													}
												}else{
													if(t_3==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															t_fout=1;
														}
													}else{
														if(t_3==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_fout=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	// Here the m_but value is returned as it is rather
																	// than as 1.
																	t_fout=m_but[19];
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
			if(bb_.g_iCadeControls==1){
				int t_4=t_fn;
				if(t_4==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_fout=1;
					}
				}else{
					if(t_4==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							t_fout=1;
						}
					}else{
						if(t_4==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								t_fout=1;
							}
						}else{
							if(t_4==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									t_fout=1;
								}
							}else{
								if(t_4==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_fout=1;
									}
								}else{
									if(t_4==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_fout=1;
										}
									}else{
										if(t_4==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_fout=1;
											}
										}else{
											if(t_4==13){
												t_fout=m_but[13];
											}else{
												if(t_4==14){
													t_fout=m_but[14];
												}else{
													if(t_4==15){
														t_fout=m_but[15];
													}else{
														if(t_4==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_fout=1;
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
		return t_fout;
	}
	/**
	 * Keys and m_but are checked once for each of controllers 0 to 3, so one held key yields 4.
	 * The result is a count, so callers should test it for non-zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick)
	{
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		// Colour runs from 0 to 255, while alpha runs from 0 to 1.
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	// A red value of -3717 or less keeps the previous clear colour.
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		// The clip is reset to the full screen.
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)(bb_.g_jscrw);
		m_J_ClipD=(float)(bb_.g_jscrh);
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		// Resetting the count drops everything queued since the last clear.
		m_sprtup=0;
		return 0;
	}
	// Eases the background colour towards the target; -123 keeps a component's current target.
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa)
	{
		if(t_fr>-123){
			m_bgraim=(float)t_fr;
		}
		if(t_fg>-123){
			m_bggaim=(float)t_fg;
		}
		if(t_fb>-123){
			m_bgbaim=(float)t_fb;
		}
		// Each call closes one eighth of the remaining gap. From 0 towards 80 the value goes 10,
		// then 17.5, and so on.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// -123 means full alpha. Any other value is clamped to the range 0 to 1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy)
	{
		m_J_Scale_X=t_fx;
		// With one size the scale stays uniform; a y above -3717 sets it separately.
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa)
	{
		m_J_A=t_fa;
		return 0;
	}
	// Queues a sprite as 15 floats in m_sprt.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// The 37500 floats hold 2500 entries. Below 37485 a whole entry still fits, and calls past
		// that are dropped silently. Slots 8, 9 and 14 are not written and keep stale values.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or less keeps the current alpha.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	// Queues a rectangle; an image index of -3717 marks the entry as a rectangle.
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			// Width and height go in the slots that hold the scale for sprites.
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		int t_fn=0;
		// Up to 10 touch points are checked. Comparisons are strict, so a touch exactly on an edge
		// does not count.
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
}
