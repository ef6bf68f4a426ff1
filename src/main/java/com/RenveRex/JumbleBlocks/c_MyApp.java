package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[bb_.g_MaxGames*10*5];
	int[] m_chan=new int[33];
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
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
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[5000];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_v=0;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_b=0;
	int m_ArtStyle=0;
	int[] m_gridi=new int[10000];
	int m_EndofGame=0;
	int m_c=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_h=0;
	int m_w=0;
	int m_f=0;
	int m_k=0;
	int m_j=0;
	int[] m_plri=new int[5000];
	int m_o=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	float[] m_obj=new float[5100];
	int m_Ending=0;
	String m_LastTune="";
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_GetURL(String t_URL,String t_information){
		m_URLData="N/A";
		// Parameters are appended after "?". The result arrives later through the completion
		// callback, so m_GotURL starts at 0.
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_URL+"?"+t_information,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int t_imageSlot,String t_file,int t_hFrame,int t_vFrame,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_imageSlot]=null;
		// Frame sizes are in base pixels and scaled by the retina factor to match the -hd/-hd2
		// sheets. m_imgd holds three ints per slot: frame width, frame height, frame count.
		m_img[t_imageSlot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_hFrame,m_J_Retina*t_vFrame,t_frames,t_flags);
		m_imgd[t_imageSlot*3]=m_J_Retina*t_hFrame;
		m_imgd[t_imageSlot*3+1]=m_J_Retina*t_vFrame;
		m_imgd[t_imageSlot*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_imageSlot,String t_file,int t_hFrame,int t_vFrame){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		//Font sheets are 128 glyphs of 16x16, scaled by the retina factor
		m_img[t_imageSlot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_imageSlot*3]=t_hFrame;
		m_imgd[t_imageSlot*3+1]=t_vFrame;
		m_imgd[t_imageSlot*3+2]=128;
		m_J_Font=t_imageSlot;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// Checked after the 630 test so the larger threshold overrides it. g_UseHDImages==0 then
		// forces factor 1 whatever the screen size.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		String t_readData=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_items=bb_std_lang.split(t_readData,"|");
		int t_index=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_readData);
		}
		int t_check;
		//'Load Settings
		if(bb_std_lang.length(t_items)>24){
			// Checksum is the sum of Set[i]*i, so Set[0] never affects it. Example: Set[1]=3 and
			// Set[5]=1 gives 3+5=8.
			for(int t_i=0;t_i<=24;t_i=t_i+1){
				// Integer.parseInt throws on a non-numeric item, so one malformed field aborts the
				// load.
				m_Set[t_i]=Integer.parseInt(t_items[t_i].trim());
				t_sum+=m_Set[t_i]*t_i;
			}
			t_index+=25;
			t_check=Integer.parseInt(t_items[t_index].trim());
			t_index+=1;
			if(t_sum==t_check){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_check){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int t_i2=0;t_i2<=24;t_i2=t_i2+1){
					m_Set[t_i2]=0;
				}
				m_Set[5]=1;
			}
		}
		// These floors run even when no save exists or the checksum failed, so the settings always
		// hold usable values.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		//'Load Badges
		if(bb_std_lang.length(t_items)>t_index+8){
			t_sum=0;
			// Eight 32-bit ints unpack to the 256 badge flags, bit t_bit of int t_i3 giving badge
			// t_i3*32+t_bit. The checksum is their plain int sum.
			for(int t_i3=0;t_i3<=7;t_i3=t_i3+1){
				t_check=Integer.parseInt(t_items[t_index+t_i3].trim());
				for(int t_bit=0;t_bit<=31;t_bit=t_bit+1){
					if((((t_check>>t_bit) & 1)!=0)){
						m_Badge[t_i3*32+t_bit]=true;
					}else{
						m_Badge[t_i3*32+t_bit]=false;
					}
				}
				t_sum+=t_check;
			}
			t_index+=8;
			t_check=Integer.parseInt(t_items[t_index].trim());
			t_index+=1;
			if(t_sum==t_check){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_check){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_i4=0;t_i4<=255;t_i4=t_i4+1){
					m_Badge[t_i4]=false;
				}
			}
		}
		int t_gm=0;
		for(t_gm=0;t_gm<=bb_.g_MaxGames-1;t_gm=t_gm+1){
			//'Load Highscores
			if(bb_std_lang.length(t_items)>t_index+20){
				t_sum=0;
				// Each game stores 10 pairs. The first value of a pair goes to the first half of
				// m_High with weight t_i5+4. The second goes to the half offset by g_MaxGames*10
				// with weight t_gm+t_i5+3. A mismatch zeroes only that game's entries.
				for(int t_i5=0;t_i5<=9;t_i5=t_i5+1){
					m_High[t_gm*10+t_i5]=Integer.parseInt(t_items[t_i5*2+t_index].trim());
					t_sum+=m_High[t_gm*10+t_i5]*(t_i5+4);
					m_High[t_gm*10+t_i5+bb_.g_MaxGames*10]=Integer.parseInt(t_items[t_i5*2+t_index+1].trim());
					t_sum+=m_High[t_gm*10+t_i5+bb_.g_MaxGames*10]*(t_gm+t_i5+3);
				}
				t_index+=20;
				t_check=Integer.parseInt(t_items[t_index].trim());
				t_index+=1;
				if(t_sum!=t_check){
					for(int t_i6=0;t_i6<=9;t_i6=t_i6+1){
						m_High[t_gm*10+t_i6]=0;
						m_High[t_gm*10+t_i6+bb_.g_MaxGames*10]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		// Each menu entry is 32 units tall.
		m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=bb_.g_MaxGames*10){
			m_High[m_n]=0;
			m_n+=1;
		}
		// Defaults are set first so p_Load only overrides them when the stored data passes its
		// checksums.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// Skipped when no millisecond has passed, avoiding a division by zero.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		// Smoothed 9:1 toward the newest reading. Example: average 60, new reading 30 gives
		// (540+30)/10=57.
		m_fpsra=(int)(((float)(m_fpsra*9)+(float)(m_fpsr))/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// One pixel beyond each edge so rounding leaves no uncleared border.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float t_zoom=1.0f;
		// Portrait devices zoom by 1.5, shrinking the virtual screen.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_zoom=1.5f;
		}
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_zoom);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_zoom);
		float t_scaleX2=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_zoom);
		float t_scaleY2=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_zoom);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// The larger of the two axis scales is used for both axes. Example: raw 480x320 on a
		// 960x480 device gives scaleX 2, scaleY 1.5, so 2 wins and the virtual screen becomes
		// 480x240.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_scaleX2=t_scaleY2;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_scaleX2;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_scaleX2;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_scaleX2;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_scaleX2;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Horizontal overscan is scaled by the height/width ratio to give the vertical inset.
		float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		int t_sp=0;
		//Each sprite entry is 15 floats; the first is an image slot or a shape marker
		if(m_sprtup>0){
			// m_sprtup counts floats used, 15 per entry. The negative markers select rect,
			// ellipse, line or triangle instead of an image.
			for(t_sp=0;t_sp<=m_sprtup-15;t_sp=t_sp+15){
				bb_graphics.g_SetAlpha(m_sprt[t_sp+7]);
				bb_graphics.g_SetColor(m_sprt[t_sp+10],m_sprt[t_sp+11],m_sprt[t_sp+12]);
				if(m_sprt[t_sp]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_sp+1]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+2]*m_scaleY+t_overscanY,m_sprt[t_sp+4]*m_scaleX,m_sprt[t_sp+5]*m_scaleY);
				}else{
					if(m_sprt[t_sp]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_sp+1]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+2]*m_scaleY+t_overscanY,m_sprt[t_sp+4]*m_scaleX,m_sprt[t_sp+5]*m_scaleY);
					}else{
						if(m_sprt[t_sp]==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[t_sp+1]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+2]*m_scaleY+t_overscanY,m_sprt[t_sp+4]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+5]*m_scaleY+t_overscanY);
						}else{
							if(m_sprt[t_sp]==-3714.0f){
								float[] t_verts=new float[]{m_sprt[t_sp+1]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+2]*m_scaleY+t_overscanY,m_sprt[t_sp+3]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+4]*m_scaleY+t_overscanY,m_sprt[t_sp+5]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+6]*m_scaleY+t_overscanY};
								bb_graphics.g_DrawPoly(t_verts);
							}else{
								if(m_sprt[t_sp]>-1.0f){
									if(m_img[(int)(m_sprt[t_sp])]!=null){
										// The image slot is the entry's first float, truncated to
										// an int. Slots never loaded are null and skipped, so an
										// entry can name one before it is loaded. Size scale is
										// multiplied by m_J_RetinaD so that HD art, whose frames
										// are 2x or 4x larger, draws at the same on-screen size.
										bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_sp])],m_sprt[t_sp+1]*m_scaleX+bb_.g_overscan,m_sprt[t_sp+2]*m_scaleY+t_overscanY,m_sprt[t_sp+3],m_sprt[t_sp+4]*m_scaleX*m_J_RetinaD,m_sprt[t_sp+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_sp+6]));
									}
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int t_enable){
		if(t_enable==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			//Drain any pending key presses
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_enable==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Clears held buttons so none stays pressed after the keyboard is disabled.
			for(int t_i=0;t_i<=18;t_i=t_i+1){
				m_but[t_i]=0;
			}
		}
		return 0;
	}
}
