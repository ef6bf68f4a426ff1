/*
 * Runs a falling-block puzzle game as one app object. The framework calls p_OnCreate once,
 * p_OnUpdate each tick, p_OnRender each frame, and p_OnSuspend and p_OnResume around
 * interruptions. p_OnUpdate turns mouse, touch, key, pad and tilt input into virtual-screen
 * coordinates and logical buttons, then dispatches on m_GameMode to the menu, score recording,
 * quit prompt, loading screen or game. Screens draw only by queuing 15-float entries into m_sprt
 * through helpers such as p_DrawImg, p_Rect and p_Text; p_CLS2D empties the queue and p_OnRender
 * replays it scaled to the device. Boards, pieces, stars and particles live in flat float arrays
 * indexed by per-player or per-item offsets, and settings, badges and scores are saved as one
 * "|"-separated string with checksums.
 */
package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	/**
	 * Input style chosen when a game starts: 2 for touch or mouse, 1 for pads, 0 for keyboard. It
	 * flips the rotation direction in p_Game and picks the button glyphs in p_Text; p_OnUpdate
	 * forces it to 1 whenever g_isOuya is 1.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	/**
	 * Wheel angle target in degrees. Selecting item n aims it at -n*32, which puts that item at 48
	 * degrees on the wheel; p_OnCreate starts at item 1, so -32.
	 */
	float m_MenuScrollAim=.0f;
	/**
	 * Response text of the last request from p_GetURL, "N/A" until p_OnHttpRequestComplete fills
	 * it; m_GotURL turns 1 when that callback runs.
	 */
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	/**
	 * Screen selector read by p_OnUpdate: 1 menu, 2 record the finished score, 4 quit prompt, 5
	 * finish loading, 10 playing, 11 set up a new game.
	 */
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset size class 1, 2 or 4, set by p_Reload and p_Loader from the device size. m_J_RetinaD
	 * is its reciprocal, so drawing at scale*m_J_RetinaD shows the larger images at the same
	 * virtual size.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Image slots by number, filled by p_LoadImg, p_LoadFont and p_ReserveImg and drawn by the
	 * index stored in a queue entry.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot at slot*3: frame width, frame height and frame count. Image sizes
	 * are already multiplied by m_J_Retina; for the font they are the glyph advance and line
	 * height that p_Text steps by.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	/**
	 * Loading step counter: 0 when idle, otherwise the next p_Loader step to run. While it is
	 * nonzero, p_OnUpdate skips every screen and loads instead.
	 */
	int m_J_Loader=0;
	int m_GameType=0;
	/**
	 * Menu slide-in position. Because it is an int, adding 0.25 truncates toward zero, so a
	 * negative value rises by 1 per call and -32 reaches 0 after 32 menu frames.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * Pause state: m_Paused stops p_Game, m_PausedMove is 1 to slide the pause screen in and -1 to
	 * slide it out, and m_PausedIn is its position in pixels, half the screen height when fully
	 * in.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge pop-up slots: m_BadgeGet holds the badge number shown and m_BadgeTick its frame count,
	 * with 0 meaning the slot is idle; p_ShowBadges advances and draws them.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned-badge flags, saved by p_Save as eight 32-bit words with flag word*32+bit in bit
	 * position bit.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states by logical button number. The on-screen pad sets 1, which p_OnUpdate
	 * clears on the next update; g_iCadeControls letters set 2, which lasts until the matching
	 * release letter; index 19 is the back key hit.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings. Index 5 is the sound mode (0 off; 1 and 2 allow effects; 1 and 3 allow
	 * music), 10 and 11 place the on-screen pad from the left and bottom edges, 12 is its size in
	 * tenths, and 14 is the overscan margin.
	 */
	int[] m_Set=new int[25];
	/**
	 * Score tables with ten ints per game type: the top-ten list starts at (type-1)*10, and the
	 * most-recent-ten list starts at the same place plus g_MaxGames*10.
	 */
	int[] m_High=new int[bb_.g_MaxGames*10*5];
	/**
	 * Audio channel numbers, filled with 0..32 by p_OnCreate; p_PlaySFX picks entries from it in
	 * rotation.
	 */
	int[] m_chan=new int[33];
	int m_lmsr=0;
	/**
	 * Render frames per second, instant and averaged; m_lmsr holds the time of the previous
	 * render.
	 */
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per virtual pixel. p_OnRender makes the two equal, and p_OnUpdate divides by
	 * them to map pointer positions back into virtual units.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	/**
	 * 1 when the virtual screen is wider than tall, 0 otherwise; the pause and options screens
	 * move buttons when it is 0.
	 */
	int m_Orientation=0;
	int m_sprtup=0;
	/**
	 * Draw queue of 2500 entries of 15 floats each. The slots are kind or image slot, x, y,
	 * rotation, x scale or width, y scale or height, frame, alpha, red, green, blue and blend at
	 * 0-7 and 10-13, with 8, 9 and 14 never written; triangles use 1-6 for three points. m_sprtup
	 * counts the floats in use.
	 */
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
	/**
	 * Update frames per second, instant and averaged, measured like the render figures.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual units; m_mwx and m_mwy hold the previous update's position.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	/**
	 * 1 while the mouse button or any touch is held this update; m_mdAll2 is the mouse-hit count.
	 */
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Up to ten touches in virtual-screen units, rebuilt each update. m_td flags a finger down,
	 * and idle slots get coordinates of -3717 so hit tests don't match them.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer latch: set to 1 after a touch or click acts, so the same press does nothing more,
	 * and cleared by p_OnUpdate once nothing is held. The value -1 marks a wheel drag; drag code
	 * (which needs < 1) still runs, while taps (which need 0) are blocked.
	 */
	int m_mdis=0;
	int m_mdel=0;
	/**
	 * Key latch: set to 1 after a key acts and cleared by p_OnUpdate once no logical button is
	 * held, so each press acts once unless code clears it early for repeat.
	 */
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Background colour targets and current values, eased by p_DoBG one eighth of the gap per
	 * call.
	 */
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
	/**
	 * Width the badges panel has slid out; p_Menu adds it to the 140-pixel side bar to get
	 * m_BarWide.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	/**
	 * Set to 1 when a tap on a wheel item only selects it, so that touch cannot also start the
	 * game; cleared whenever the pointer latch is clear.
	 */
	int m_MenuTap=0;
	float m_dx=.0f;
	/**
	 * Menu focus: 0 the options cog, 1 the game wheel, 2 the side bar. Left and right keys step
	 * between them, and a play action opens options, starts a game or opens the badges panel
	 * accordingly.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Index into m_chan of the channel used by the last sound effect.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel spin velocity in degrees per frame, added to m_MenuScrollAim and decayed by 0.75 each
	 * frame.
	 */
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	/**
	 * Anchor of a wheel drag in virtual units; -1 means no drag is in progress.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	/**
	 * Player state in blocks of 100 floats at player*100. Slots 1 and 2 are the piece column and
	 * row, 3 and 4 its sliding offsets, 11 the move-repeat countdown, 12 the repeat delay, 13 the
	 * soft-drop latch, 14 the rotate latch, 15 the fall speed, 16 a just-rotated flag, 20-35 the
	 * current 4x4 piece, 40-55 the next piece, 60-75 rotation scratch, 82 the bonus frame, 83 the
	 * clear trigger and 85 the piece's lowest row. The menu uses 21 and 22 for key repeat.
	 */
	float[] m_plr=new float[5000];
	int m_BadgeSel=0;
	/**
	 * Credits scroll offset in pixels, kept between -16 and 0; m_credscrB counts whole lines
	 * scrolled.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	/**
	 * Camera offset eased one eighth of the way toward m_aimx and m_aimy each frame and subtracted
	 * from particle positions.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Highest star index used; loops run to it inclusively, so 100 means 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: 0 is a random number whose value mod 16 picks the frame, 1 and 2 the
	 * position, 3 the speed (also used as alpha), 5 the rotation and 6 the spin per call.
	 */
	float[] m_Star=new float[5100];
	int m_v=0;
	int m_i=0;
	/**
	 * Boards of 2000 floats per player. The cell at column x (0-8) and row y (0-12) starts at
	 * player*2000+(y*10+x)*10. Slot 0 is the block colour (0 empty), 1 and 2 the drawn x and y
	 * offset in cells while it slides, 5 is set to -1 every frame, 6 marks a matched cell, and 7
	 * is cleared at load.
	 */
	float[] m_grid=new float[5000000];
	int m_b=0;
	/**
	 * Only the value 2 is tested; it switches block drawing to three layers picked from the packed
	 * art bytes.
	 */
	int m_ArtStyle=0;
	/**
	 * Packed art bytes per cell, stored at the same index as the cell's slot 0 in m_grid.
	 */
	int[] m_gridi=new int[10000];
	/**
	 * Set to 1 when a landed piece reaches above the board or the player quits; it stops gravity,
	 * piece control and rotation.
	 */
	int m_EndofGame=0;
	int m_c=0;
	/**
	 * Highest particle index used, inclusive like m_MostStars.
	 */
	int m_MostParticles=250;
	/**
	 * Ten floats per particle: 0 the type (0 free), 1 and 2 the position, 3 and 4 the velocity, 5
	 * the rotation (type 3 keeps a floor y there), 6 the spin, 7 the life used as alpha, 8 the
	 * ink, and 9 the frame or the number shown by type 99.
	 */
	float[] m_Part=new float[5100];
	int m_h=0;
	int m_w=0;
	int m_f=0;
	int m_k=0;
	int m_j=0;
	/**
	 * Packed art bytes for each piece cell, indexed like m_plr and copied into m_gridi when a
	 * piece lands.
	 */
	int[] m_plri=new int[5000];
	int m_o=0;
	/**
	 * Score shown on screen, chasing m_Score one sixth of the gap per frame.
	 */
	int m_ShowScore=0;
	/**
	 * Keyboard focus on the pause screen: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	/**
	 * Pause trail controls: m_PausePulse is the small circle's degrees per frame and m_PauseWave
	 * its radius; the arrow keys change both.
	 */
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * Trail points for the pause screen as x,y pairs. Slots 202 and 203 get the new head each
	 * frame, and every earlier pair takes the next pair's old value, so the trail lags one frame
	 * per segment.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * -1 when the player quit from the pause screen, which makes p_GameOver show "Quit Game"
	 * instead of "GAME OVER".
	 */
	int m_EndReason=0;
	float[] m_obj=new float[5100];
	/**
	 * Game-over fade counter: it rises by 1 per update while in mode 10 after the game ends and
	 * falls by 2 in menu modes.
	 */
	int m_Ending=0;
	String m_LastTune="";
	/**
	 * Options panel slide position 0..30, moved by one per update in p_OnUpdate; the panel sits
	 * (30-m_OptionsIn)*24 pixels below its final place.
	 */
	int m_OptionsIn=0;
	/**
	 * The options panel's own key and pointer latches, needed because p_OptionBox forces m_kdis
	 * and m_mdis to 1 every frame.
	 */
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre in virtual units and its size factor, recomputed from m_Set each
	 * update.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Tilt relative to the calibrated level (m_J_AX_Level, m_J_AY_Level); the U fields are
	 * smoothed copies drawn as a dot.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends a GET to t_URL with t_information as the query string. The reply arrives later through
	 * p_OnHttpRequestComplete, which only accepts the request stored in m_get_req, so a second
	 * call replaces the one being waited for.
	 */
	public final int p_GetURL(String t_URL,String t_information){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_URL+"?"+t_information,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int t_imageSlot,String t_file,int t_hFrame,int t_vFrame,int t_frames,int t_flags){
		// The size class picks the file: class 2 adds "-hd" and class 4 adds "-hd2" before ".png".
		// For example, slot 97 "common/icons" with 32x32 frames at class 2 loads
		// "common/icons-hd.png" cut into 64x64 frames, and m_imgd[291] becomes 64.
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_imageSlot]=null;
		m_img[t_imageSlot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_hFrame,m_J_Retina*t_vFrame,t_frames,t_flags);
		m_imgd[t_imageSlot*3]=m_J_Retina*t_hFrame;
		m_imgd[t_imageSlot*3+1]=m_J_Retina*t_vFrame;
		m_imgd[t_imageSlot*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-glyph font sheet and makes it the current font. Unlike p_LoadImg, it stores
	 * t_hFrame and t_vFrame unscaled, because p_Text uses them as the glyph advance and line
	 * height in virtual pixels rather than as frame sizes.
	 */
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
	/**
	 * Resets the clear colour and picks the asset size class from the device size, then loads the
	 * logo and font needed by the loading screen. Setting m_J_Loader to 1 makes p_OnUpdate run
	 * p_Loader's steps from the first one.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// A device over 630 pixels on either side gets class 2 and over 1230 gets class 4; a
		// 1280x720 screen therefore gets 4, and g_UseHDImages 0 forces class 1.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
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
	/**
	 * Reads the saved string written by p_Save in three parts: settings, badge words and score
	 * tables. Each part has a checksum and is read only if enough items remain, so a short save
	 * leaves the defaults p_OnCreate set. An item that is not a whole number makes
	 * Integer.parseInt throw.
	 */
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
		if(bb_std_lang.length(t_items)>25){
			for(int t_i=0;t_i<=24;t_i=t_i+1){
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
		// Settings are clamped even when nothing loaded: pad offsets at least 64, pad size below 8
		// reset to 10, and overscan below 1 set to 64.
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
		// Overscan applies only when g_isOuya is 1; otherwise the setting is pinned to 1 and the
		// margin is 0.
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
		// Each game type has ten top/last pairs stored alternately. The checksum weights top entry
		// i by i+4 and last entry i by game+i+3, so for game 0 slot 0 it is top*4+last*3. A
		// mismatch zeroes both lists for that game only.
		int t_gm=0;
		for(t_gm=0;t_gm<=bb_.g_MaxGames-1;t_gm=t_gm+1){
			//'Load Highscores
			if(bb_std_lang.length(t_items)>t_index+20){
				t_sum=0;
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
	/**
	 * Sets startup state, optionally contacts the server, loads the logo and font, clears badges,
	 * settings and scores, and then overwrites them from the save. p_Load must come after the
	 * clearing loops, or the loaded values would be wiped.
	 */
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
		// Selecting item 1 aims the wheel at -32 degrees.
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
		// p_Reload needs the device size stored just above; it also starts the loader.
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
		p_Load();
		m_n=0;
		// m_chan maps slot n to channel n for 0..32.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	/**
	 * Measures the frame rate, clears the screen, fits the virtual screen to the device, and
	 * replays the queued draw entries in order. It only reads the queue, so what appears is
	 * whatever the last update queued after its p_CLS2D.
	 */
	@Override
	public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// The instant rate is 1000 divided by the milliseconds since the last frame, and the
			// average moves one tenth toward it each frame; for example, 16 ms gives 62, and an
			// average of 50 becomes 51.
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		m_fpsra=(int)(((float)(m_fpsra*9)+(float)(m_fpsr))/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear colour is drawn as a rectangle one pixel larger than the device on every side.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change sets m_J_Loader to 1, so p_OnUpdate reloads every asset at the new size
		// class.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float t_zoom=1.0f;
		// A portrait device zooms by 1.5, which divides both scales and makes the virtual screen
		// 1.5 times larger.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_zoom=1.5f;
		}
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_zoom);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_zoom);
		float t_scaleX2=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_zoom);
		float t_scaleY2=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_zoom);
		m_r=1;
		// The uniform scale is the larger of the two axis scales, and the virtual size along each
		// axis is the device size divided by it. For example, with g_rawscrw 480, g_rawscrh 320, a
		// 1280x720 landscape device and no overscan, the scales are 2.667 and 2.25, 2.667 wins,
		// and g_jscrw and g_jscrh become 480 and 270.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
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
		// Vertical overscan is the horizontal margin scaled by the device's height-to-width ratio.
		float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		int t_sp=0;
		//Each sprite entry is 15 floats; the first is an image slot or a shape marker
		if(m_sprtup>0){
			// Each entry's alpha and colour are set first. Markers -3717, -3716, -3715 and -3714
			// draw a rectangle, ellipse, line or triangle; any other value of 0 or more is an
			// image slot, drawn at its stored frame and rotation with its scale multiplied by
			// m_J_RetinaD, and skipped if the slot is empty.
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
	/**
	 * Switches g_iCadeControls mode on or off. Turning it on drains pending characters so old
	 * keystrokes aren't read as presses; turning it off clears virtual buttons 0-18 so none stays
	 * held.
	 */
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
			for(int t_i=0;t_i<=18;t_i=t_i+1){
				m_but[t_i]=0;
			}
		}
		return 0;
	}
	// Saving state, suspend and resume, key and stick input checks, and the drawing helpers
	// for clears, backgrounds, sprites and rectangles.
	// Writes settings, badge bits and high scores as "|"-separated values, each group followed by a checksum.
	public final int p_Save()
	{
		// The settings checksum weights each value by its index, exactly as p_Load checks it.
		String t_out="";
		int t_tch=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_tch+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_tch)+"|";
		t_tch=0;
		int t_fw=0;
		// Each word packs flags word*32..word*32+31 with flag n in bit n. When bit 31 is set the
		// word prints as a negative number, and Integer.parseInt in p_Load reads it back
		// unchanged.
		for(t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_chh=0;
			int t_fb=0;
			for(t_fb=0;t_fb<=31;t_fb=t_fb+1){
				t_chh+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_chh)+"|";
			t_tch+=t_chh;
		}
		t_out=t_out+String.valueOf(t_tch)+"|";
		t_tch=0;
		// Score blocks use a string stack joined once; each block is ten top/last pairs followed
		// by its checksum, with the same weights p_Load uses.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		int t_fg=0;
		for(t_fg=0;t_fg<=bb_.g_MaxGames+4;t_fg=t_fg+1){
			int t_fh=0;
			for(t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_tch+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+bb_.g_MaxGames*10]));
				t_buf.p_Push7("|");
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
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend()
	{
		// Turns off g_iCadeControls mode, drops to 5 updates a second and saves. During a game
		// (modes 10 and 11) the pause screen is set fully open, so play is paused on return.
		p_iCade(0);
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
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		// Applies the same pause rule as p_OnSuspend, restores 60 updates a second and leaves
		// g_iCadeControls mode off.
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
	/**
	 * Stick axis for one controller; a negative controller number returns 0 without reading input.
	 */
	public final float p_StickY(int t_fStick,int t_fController)
	{
		float t_fout=0.0f;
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
	 * Reports whether a logical button is held. 0, 3, 5 and 8 are the directions that also accept
	 * the stick past 0.4 (0 for negative y, 8 for positive y, 3 for negative x, 5 for positive x);
	 * 10-15 are action buttons, and 98 and 99 are back. Controller numbers 0 and up read keys, pad
	 * buttons and virtual buttons; -1 reads only keys and virtual buttons. The result is 0 or
	 * nonzero and may be 2 when it comes from m_but, so callers test != 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		int t_fout=0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_1=t_fn;
				if(t_1==0){
					// Stick input counts only when t_fAllowStick is 1, because && binds tighter
					// than the surrounding ||.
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
														// Button 98 differs from 99 only when g_isOuya is 1,
														// where 98 ignores pad button 7. Without a
														// controller number, 98 always returns 0.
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
			// In g_iCadeControls mode the letter keys are left out, because that mode's hardware
			// reports its buttons through typed letters that p_OnUpdate turns into m_but values.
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
		// -1 means keyboard and virtual buttons only; p_Menu uses it to learn whether a game was
		// started from the keyboard.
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
	 * Adds up the button over controllers 0-3. Keyboard and virtual-button checks repeat for each
	 * controller, so one key press alone gives 4; callers only compare the sum with 0.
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
	/**
	 * Restores the default draw state: unit scale, no rotation, white, opaque and blend 1.
	 */
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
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
		// Besides setting the clear colour, it empties the draw queue. Each screen must call it
		// (usually through p_DoBG) before queuing, or entries from earlier updates would pile up
		// until the queue is full.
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
		// Each call closes one eighth of the gap: a current 0 with a target of 160 becomes 20,
		// then 37.5, then about 52.8.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// An alpha of -123 means fully opaque; other values are clamped to 0..1.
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
	/**
	 * One argument sets both scales; a second argument of -3717 or less keeps the y scale equal to
	 * the x scale.
	 */
	public final int p_SetSize(float t_fx,float t_fy)
	{
		m_J_Scale_X=t_fx;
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
		// 37485 leaves room for one last 15-float entry in the 37500-float array, so once the
		// queue holds 2500 entries further calls are dropped. The entry snapshots the current
		// scale, rotation, alpha, colour and blend, so later state changes don't affect it.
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
	/**
	 * An alpha of -3717 or less keeps the current alpha and changes only the colour.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	// Queues a rectangle; an image index of -3717 marks the entry as a rectangle.
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		// Width and height go where images keep their scale, and p_OnRender multiplies them by the
		// screen scale.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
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
	/**
	 * Returns 1 if any held touch lies strictly inside the rectangle with its top-left at (t_fx,
	 * t_fy); points on the edges don't count.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan) {
		// Effects play only in sound modes 1 and 2. The counter cycles through m_chan entries
		// 0-23, and whatever is still playing on the chosen channel is stopped first, so at most
		// 24 effects overlap. An empty sound slot is skipped.
		if (m_Set[5] == 1 || m_Set[5] == 2) {
			if (m_sfx[t_fs] != null) {
				m_LChan++;
				m_LChan %= 24;
				if (m_LChan < 0) {
					m_LChan = 0;
				}
				if (m_LChan > 31) {
					m_LChan = 0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_fs], m_chan[m_LChan], 0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan], t_fpitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan], t_fvol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan], t_fpan);
			}
		}
		return 0;
	}
	//gui, and text
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh) {
		// Like p_MouseIn, but the rectangle is centred on (t_fx, t_fy).
		int t_fo = 0;
		int t_fn = 0;
		for (t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			if (m_td[t_fn] != 0) {
				if (m_tx[t_fn] > t_fx - t_fw * 0.5f && m_ty[t_fn] > t_fy - t_fh * 0.5f && m_tx[t_fn] < t_fw * 0.5f + t_fx && m_ty[t_fn] < t_fh * 0.5f + t_fy) {
					t_fo = 1;
				}
			}
		}
		return t_fo;
	}
	/**
	 * Right-aligns a number in t_fd characters, padding with t_ftxt. It builds t_fd+1 copies of
	 * the pad, appends the digits and keeps the last t_fd characters. For example, rstr(42,8,"0")
	 * gives "00000042"; a number longer than t_fd loses its leading digits, so 123456789 gives
	 * "23456789".
	 */
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt) {
		String t_fout = t_ftxt;
		int t_fm = 0;
		for (t_fm = 1; t_fm <= t_fd; t_fm = t_fm + 1) {
			t_fout = t_fout + t_ftxt;
		}
		t_fout = t_fout + String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout, -t_fd);
	}
	/**
	 * Queues each glyph of t_ftxt as a font frame along the direction set by p_SetRot. t_fc aligns
	 * horizontally (0 left, 1 centre, 2 right) and t_fcy vertically; t_plusfont selects a slot
	 * above the current font. A leading space is added so the pen starts one advance in, and the
	 * width loop below skips the last character, so it still counts as many advances as the text
	 * has characters.
	 */
	public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont) {
		String t_fs = " " + t_ftxt;
		int t_fn = 0;
		int t_fl = 0;
		int t_fv = 0;
		float t_fw = 0.0f;
		int t_fwt = 0;
		// measure the total width of the text
		for (t_fn = 0; t_fn <= t_fs.length() - 2; t_fn = t_fn + 1) {
			// The shift 32 makes space 0. Certain glyphs widen or narrow the advance by a few
			// pixels, and the prefix character (code 172, value 140 here) skips its letter and
			// adds 2.
			t_fv = (int)(t_fs.charAt(t_fn)) - 32;
			t_fw = 0;
			if (t_fv == 140) {
				t_fn = t_fn + 1;
				t_fw = 2;
			}
			if (t_fv == 77 || t_fv == 87) {
				t_fw = 2;
			}
			if (t_fv == 45 || t_fv == 55) {
				t_fw = 1;
			}
			if (t_fv == 70 || t_fv == 73 || t_fv == 76) {
				t_fw = -3;
			}
			if (t_fv == 83 || t_fv == 74 || t_fv == 75 || t_fv == 82 || t_fv == 84 || t_fv == 78 || t_fv == 90) {
				t_fw = -1;
			}
			t_fwt = (int)(t_fwt + (m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
		}
		// At rotation 0 the sine term is -1, so the start moves left by width*t_fc/2. The next
		// pair moves across the text by line height*(t_fcy-1)/2: t_fcy 1 leaves t_fy alone, and 0
		// moves down half a line.
		float t_fsx = t_fx + (float)(java.lang.Math.sin((-m_J_Rot - 90.0f) * bb_std_lang.D2R)) * (float)(t_fwt) * (t_fc / 2.0f);
		float t_fsy = t_fy - (float)(java.lang.Math.cos((-m_J_Rot - 90.0f) * bb_std_lang.D2R)) * (float)(t_fwt) * (t_fc / 2.0f);
		float t_plusx = t_fsx + (float)(java.lang.Math.sin((-m_J_Rot) * bb_std_lang.D2R)) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
		float t_plusy = t_fsy - (float)(java.lang.Math.cos((-m_J_Rot) * bb_std_lang.D2R)) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
		// line start, and the moving draw position
		t_fsx = t_plusx;
		t_fsy = t_plusy;
		t_fx = t_fsx;
		t_fy = t_fsy;
		for (t_fn = 0; t_fn <= t_fs.length() - 1; t_fn = t_fn + 1) {
			t_fv = (int)(t_fs.charAt(t_fn)) - 32;
			t_fw = 0;
			//custom characters for this font
			if (t_fv == 140) {
				// The letter after the prefix picks an icon: J, K, L, I, U, O, Q, E, F, W, S, A
				// and D map to frames 96-108, and other letters keep their character code. With
				// m_KeyPadMouse 1, most of them swap to 109, 110 or 104 for 200 ms of every 500 so
				// they blink; with 0, every icon moves 16 frames on.
				t_fn = t_fn + 1;
				t_fw = 4;
				t_fv = (int)(t_fs.charAt(t_fn));
				int key = t_fv;
				if (key == 74) {
					t_fv = 96;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 75) {
					t_fv = 97;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 76) {
					t_fv = 98;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 73) {
					t_fv = 99;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 85) {
					t_fv = 100;
					t_fw = 6;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 110;
					}
				} else if (key == 79) {
					t_fv = 101;
					t_fw = 6;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 110;
					}
				} else if (key == 81) {
					t_fv = 102;
				} else if (key == 69) {
					t_fv = 103;
				} else if (key == 70) {
					t_fv = 104;
				} else if (key == 87) {
					t_fv = 105;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 83) {
					t_fv = 106;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 65) {
					t_fv = 107;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 68) {
					t_fv = 108;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				}
				if (m_KeyPadMouse == 0) {
					t_fv = t_fv + 16;
				}
			}
			if (t_fv == 77 || t_fv == 87) {
				t_fw = 2;
			}
			if (t_fv == 45 || t_fv == 55) {
				t_fw = 1;
			}
			if (t_fv == 70 || t_fv == 73 || t_fv == 76) {
				t_fw = -3;
			}
			if (t_fv == 83 || t_fv == 74 || t_fv == 75 || t_fv == 82 || t_fv == 84 || t_fv == 78 || t_fv == 90) {
				t_fw = -1;
			}
			// "\n" starts a new line
			if ((int)(t_fs.charAt(t_fn)) == 92 && (int)(t_fs.charAt(t_fn + 1)) == 110) {
				// The two characters backslash and n (written "\\n" in Java source) end a line.
				// t_fv -32 suppresses both drawing and the advance, and the pen returns to the
				// line start moved down t_fl lines of (line height+t_fw)*scale, plus one advance
				// to match the leading space.
				t_fn = t_fn + 1;
				t_fv = -32;
				t_fl = t_fl + 1;
				t_fx = t_fsx + (float)(java.lang.Math.sin((-m_J_Rot + 180.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * (float)(t_fl)) + (float)(java.lang.Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
				t_fy = t_fsy - (float)(java.lang.Math.cos((-m_J_Rot + 180.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * (float)(t_fl));
			}
			// Only frames 1-127 are drawn, so a space (frame 0) advances without queuing anything.
			if (t_fv > 0 && t_fv < 128) {
				p_DrawImg(m_J_Font + t_plusfont, t_fx, t_fy, (float)t_fv);
			}
			if (t_fv > -32) {
				t_fx = t_fx + (float)(java.lang.Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
				t_fy = t_fy - (float)(java.lang.Math.cos((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * The angle is stored negated; p_Text and p_OnRender read m_J_Rot with that sign.
	 */
	public final int p_SetRot(float t_fr) {
		m_J_Rot = -t_fr;
		return 0;
	}
	/**
	 * Treats the box as a circle whose squared radius is (w/2)^2+(h/2)^2. For example, 64x64 gives
	 * 2048, a radius of about 45.3, and points on the circle count.
	 */
	public final int p_MouseIn_Radius(float t_fx, float t_fy, float t_fw, float t_fh) {
		int t_fo = 0;
		int t_fn = 0;
		float t_fda = t_fw / 2.0f * (t_fw / 2.0f) + t_fh / 2.0f * (t_fh / 2.0f);
		for (t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			if (m_td[t_fn] != 0) {
				if ((m_tx[t_fn] - t_fx) * (m_tx[t_fn] - t_fx) + (m_ty[t_fn] - t_fy) * (m_ty[t_fn] - t_fy) <= t_fda) {
					t_fo = 1;
				}
			}
		}
		return t_fo;
	}
	//graphics
	public final int p_Ink(int t_fn, float t_fd) {
		// Sets the draw colour from a nine-entry palette (anything else is dark grey 0.3) times
		// the brightness t_fd, clamped to 0..255, and leaves alpha alone. For example, ink 2 at
		// brightness 1 gives 255, 127.5, 25.5.
		float t_fr = 0.0f;
		float t_fg = 0.0f;
		float t_fb = 0.0f;
		int fn2 = t_fn;
		if (fn2 == 1) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.1f;
		} else if (fn2 == 2) {
			t_fr = 1.0f;
			t_fg = 0.5f;
			t_fb = 0.1f;
		} else if (fn2 == 3) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		} else if (fn2 == 4) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		} else if (fn2 == 5) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		} else if (fn2 == 6) {
			t_fr = 0.1f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		} else if (fn2 == 7) {
			t_fr = 0.5f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		} else if (fn2 == 8) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.5f;
		} else if (fn2 == 9) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		} else {
			t_fr = 0.3f;
			t_fg = 0.3f;
			t_fb = 0.3f;
		}
		t_fr = t_fr * t_fd * 255.0f;
		t_fg = t_fg * t_fd * 255.0f;
		t_fb = t_fb * t_fd * 255.0f;
		if (t_fr < 0) {
			t_fr = 0;
		}
		if (t_fr > 255) {
			t_fr = 255;
		}
		if (t_fg < 0) {
			t_fg = 0;
		}
		if (t_fg > 255) {
			t_fg = 255;
		}
		if (t_fb < 0) {
			t_fb = 0;
		}
		if (t_fb > 255) {
			t_fb = 255;
		}
		m_J_R = t_fr;
		m_J_G = t_fg;
		m_J_B = t_fb;
		return 0;
	}
	public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
		// Queued like p_Rect but marked -3716, which p_OnRender draws as an ellipse of that width
		// and height.
		if (m_sprtup < 37485) {
			m_sprt[m_sprtup] = -3716;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = 0;
			m_sprt[m_sprtup + 4] = t_fw;
			m_sprt[m_sprtup + 5] = t_fh;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup = m_sprtup + 15;
		}
		return 0;
	}
	//badges
	public final String p_BadgeID(int t_fn) {
		// Badge text is "name|detail"; only badge 0 has its own text, and every other number gets
		// the same placeholder pair.
		String t_fo = "";
		int id = t_fn;
		if (id == 0) {
			t_fo = "Test Badge|This is a Test Badge which has no purpose.";
		} else {
			t_fo = "Odd Badge|This badge hasn't been defined!";
		}
		return t_fo;
	}
	public final String p_BadgeName(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn), "|")[0];
	}
	public final String p_BadgeDetail(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn), "|")[1];
	}
	/**
	 * Runs one menu frame: background, logo, side bar with score lists, the game wheel and options
	 * cog, the badges and credits panel, and every input that moves between them. It reads and
	 * sets the shared latches m_kdis and m_mdis, and starting a game only sets m_GameMode to 11
	 * for p_OnUpdate to act on next time.
	 */
	public final int p_Menu(){
		// When g_isOuya is 0 the game count is forced to 3, and the selection is clamped to the
		// last game.
		if(bb_.g_isOuya==0){
			bb_.g_MaxGames=3;
		}
		if(m_MenuSelect>bb_.g_MaxGames-1){
			m_MenuSelect=bb_.g_MaxGames-1;
		}
		p_DoBG(20,80,160,-123.0f);
		if(m_MenuIn<0){
			m_MenuIn+=1.0f/4.0f;
		}
		m_BarWide=140.0f+m_BadgesIn;
		// Back on the menu with g_isOuya 0 takes the bb_std_lang.error exit that the quit options
		// in this class also use; with g_isOuya 1 it opens the quit prompt (mode 4) instead.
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
		// The side bar is a thin divider plus a dark panel, brighter when it has focus. The first
		// tap on it only focuses it; the second, handled below, opens the badges panel.
		p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		boolean t_Play=false;
		p_SetCol(100.0f,255.0f,100.0f,0.5f);
		if(m_CogOpt!=1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		// The play icon at the bottom of the side bar starts the selected game when touched while
		// no panel is open.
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
			// Shows as many score rows as fit in the lower half minus 90 pixels, from 1 to 10. For
			// example, jscrh 320 with line height 10*1.5 gives 70/15 = 4 rows, titled "Top 4"; a
			// single row is titled "Highscore".
			m_g=(m_GameType-1)*10;
			m_t=(int)(((float)(m_imgd[m_J_Font*3+1]))*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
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
			// The recent-scores list sits g_MaxGames*10 entries after the top list for the same
			// game.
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
		// The spin velocity moves the target and decays by a quarter each frame, stopping below 1.
		// The shown angle then closes one eighth of the gap to the target and snaps within half a
		// degree.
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
		// The wheel's hub sits near the bottom-left and slides in with m_MenuIn, which is negative
		// until the slide-in ends.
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
				// The cog spins only while it has focus.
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
			// g_MenuSet holds a name and a second string per entry. Item -1 is only reachable when
			// g_isOuya is 1 and shows the quit icon.
			int t_topmen=(int)(bb_std_lang.length(bb_.g_MenuSet)/2);
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1){
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			m_d=m_MenuSelect-3;
			// Items selected-3 through selected+3 are placed on the wheel at angle d*32+48+scroll,
			// so the selected item sits at 48 degrees once the scroll settles.
			while(m_d<=m_MenuSelect+3){
				if(m_d>t_MenuExit && m_d<bb_.g_MaxGames){
					m_u=m_d%t_topmen;
					m_cx=((float)(m_d))*32.0f+48.0f+m_MenuScroll;
					// Items within 45 degrees of the 45-degree point bulge outward by up to 67.5
					// pixels. For example, the settled selected item at 48 degrees gets (45-3)*1.5
					// = 63, a radius of 179.
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=45.0f-m_cy;
					m_cy=m_cy*1.5f;
					// While spinning, an item passing through 30-60 degrees becomes the selection,
					// and the first or last item pushes the spin back so the wheel can't run past
					// either end.
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						if((m_cx<30.0f || m_cx>200.0f) && m_d==bb_.g_MaxGames-1){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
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
					// A tap on the selected item starts it once the wheel has nearly settled; a
					// tap on another item only selects it and sets m_MenuTap, so the same touch
					// can't also start it.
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
						m_s=(int)(bb_app.g_Millisecs()/800%2);
						p_DrawImg(1,(float)(bb_.g_jscrw)/2.0f-32.0f+(float)(m_x*32),bb_.g_jscrh-128.0f+(float)(m_y*32)-m_MenuIn*6.0f,(float)(m_s));
						m_y=m_y+1;
					}
					m_x=m_x+1;
				}
				p_SetSize(2.0f,-3717.0f);
				p_Text((float)(bb_.g_jscrw)/2.0f+64.0f,bb_.g_jscrh-128.0f-m_MenuIn*6.0f,"3x3\\n or \\nHigher",0.0f,0.0f,0);
				p_SetSize(1.5f,-3717.0f);
				// Up can go down to item 0, or to -1 (quit) when g_isOuya is 1.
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
			// Left and right move the focus between the cog, the wheel and the side bar.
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
			// The game type is the selection plus one, clamped to 1..g_MaxGames.
			m_GameType=m_MenuSelect+1;
			if(m_GameType<1){
				m_GameType=1;
			}
			if(m_GameType>bb_.g_MaxGames){
				m_GameType=bb_.g_MaxGames;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				// A play action acts on the focus: 0 opens options, 1 starts the game, and 2 opens
				// the badges panel.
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
					// Records how the game was started: 2 with a pointer held, 0 from keyboard
					// action keys, otherwise 1. This sets the rotation direction and glyphs used
					// in play.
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
			// Credits drift up 0.3 pixels a frame (1.8 with up or down held); every 16 pixels the
			// offset wraps and the line index advances. Eight lines are shown, fading with
			// distance from the middle.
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
				float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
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
			// The debug column shows the virtual size, the device size, and update and render
			// frames per second.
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
			while(m_n<=10){
				p_Ink(m_n,1.0f);
				p_Alpha(0.3f);
				t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin(((float)(m_credscrB)+-m_credscrA/16.0f+((float)(m_n*6)))*4.0f*bb_std_lang.D2R)*100.0f;
				t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos(((float)(m_credscrB)+-m_credscrA/16.0f+((float)(m_n*6)))*4.0f*bb_std_lang.D2R)*100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n=m_n+1;
			}
			// Any action button or touch closes the badges panel.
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
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Inserts m_Score into the top list and pushes it onto the recent list, then saves. Insertion
	 * is at the first slot the score strictly beats, so ties rank below older scores. For example,
	 * [500,300,100,...] with 300 inserts at index 2 and moves 100 to index 3; a score of 0 never
	 * enters the top list.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The recent list always shifts down one and takes the score at the front, dropping its
		// tenth entry.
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
	/**
	 * Quit-confirmation screen: action button 10 returns to the menu, while 11, 12 or back take
	 * the error exit.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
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
	/**
	 * Draws the loading screen: the logo with three dot arcs orbiting 3 degrees per call, at 45,
	 * 40 and 35 percent of the shorter side and 120 degrees apart, each fading in over 11 dots.
	 * With t_fn 0 it also returns to the menu and calls p_Reload, which restarts the loader.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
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
	/**
	 * Seeds the generator; the value -37171650 seeds from the clock. The first 21 values are then
	 * thrown away.
	 */
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// discard the first values of the new sequence
		for(int t_fn=0;t_fn<=20;t_fn++){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	/**
	 * Whole number from t_fa to t_fb inclusive: the upper bound is raised by 0.99 before flooring,
	 * so Rand(0,6) floors values from [0, 6.99) to 0..6.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Moves, wraps and queues every star. Each star moves by its speed times the given drift. One
	 * that leaves a border of overscan+16 pixels reappears on the opposite side with a new random
	 * cross position, speed and frame. It reseeds from the clock on every call.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar++){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(bb_.g_overscan+16.0f)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_SetRot(m_Star[t_astar*10+5]);
			// Speed doubles as alpha, so slower stars are fainter, and the frame is the star's
			// random number mod 16.
			p_DrawImg(87,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]%16.0f);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the base index of the highest-numbered free particle, or -1 when every slot is in
	 * use.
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
	/**
	 * Starts a particle with velocity from an angle, where 0 degrees points up. For example, 90
	 * degrees at power 5 gives (5, 0). A value of -3717 for the direction or power picks a random
	 * one; if no slot is free, nothing happens.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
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
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			// Type 3 keeps a floor y near its start in the rotation slot and doesn't spin;
			// p_DoParticles bounces it off that floor.
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	/**
	 * Places a particle with the given velocity. The life slot gets t_flife+1, t_fparam2 becomes
	 * the ink and t_fparam the frame or shown number.
	 */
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
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	/**
	 * Adds to the score and floats the amount up as yellow text at 0.25 pixels a frame for 100
	 * frames.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	/**
	 * Rotates the player's piece a quarter turn in t_direction (1 or -1), then searches for a
	 * shift of up to two cells each way that fits. The piece is copied rotated into scratch slots
	 * 60-75 and back into 20-35. The chosen fit must keep the piece's lowest row at m_plr[85],
	 * which p_Game sets each frame.
	 */
	public final int p_Spin(int t_player,int t_direction){
		if(m_EndofGame==0){
			int t_adjustx=0;
			int t_adjusty=0;
			int t_me=t_player*100;
			m_e=0;
			while(m_e<=3){
				m_x=0;
				while(m_x<=3){
					m_y=0;
					while(m_y<=3){
						// Direction -1 reads cell x*4+(3-y) and direction 1 reads (3-x)*4+y into
						// scratch cell y*4+x; any other direction copies without turning.
						m_i=t_player*100+60+(m_y*4+m_x);
						m_u=t_player*100+20+(m_y*4+m_x);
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
				// Trial rows run -2..2 and columns in the order -2, 2, -1, 1, 0. A fit needs every
				// solid cell within columns 0-8 and row 12, no cell below m_plr[85], at least one
				// cell on that row, and empty board cells.
				while(t_testy<=2){
					m_f=-2;
					while(m_f<=2){
						int t_testx=-2;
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
									if(t_tx>-1 && t_tx<9 && t_ty>-1 && t_ty<13){
										if(m_grid[t_player*2000+(t_ty*10+t_tx)*10]>0.0f){
											t_safe=0;
										}
									}
								}
								m_n+=1;
								m_y+=1;
							}
							m_x+=1;
						}
						if(m_q==0){
							t_safe=0;
						}
						// The x and y shifts are picked separately, each the smallest among fits.
						// Because <= lets later trials win ties, 0 beats 1, which beats -1, and
						// downward beats upward.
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
				// retries, up to four turns; after the fourth it is back as it was and stays put.
				if(bb_math.g_Abs(t_adjustx)<3 && bb_math.g_Abs(t_adjusty)<3){
					m_e=66;
				}
				m_e+=1;
			}
			// If no fit was found after four turns, the piece is back in its original orientation
			// and keeps its position.
			if(bb_math.g_Abs(t_adjustx)<3 && bb_math.g_Abs(t_adjusty)<3){
				m_plr[t_me+1]=m_plr[t_me+1]+(float)(t_adjustx);
				m_plr[t_me+2]=m_plr[t_me+2]+(float)(t_adjusty);
			}
		}
		return 0;
	}
	/**
	 * Packs three random values 0-6 into bits 16, 8 and 0; art style 2 uses them to pick the three
	 * layers of a block.
	 */
	public final int p_NewBean(){
		return (p_Rand(0.0f,6.0f)<<16)+(p_Rand(0.0f,6.0f)<<8)+p_Rand(0.0f,6.0f);
	}
	/**
	 * Moves the next piece into the current slots and builds a new next piece from one of 16 shape
	 * strings, where a character above '0' is solid. m_t 3 makes every solid cell colour 1, 4
	 * makes them colour 2, and other values pick each cell randomly. The piece then starts at
	 * column 3, row -4.
	 */
	public final int p_NextBlock(int t_pl){
		m_t=p_Rand(0.0f,15.0f);
		String t_sh=bb_shapes.g_GetShape(m_t);
		m_n=0;
		m_o=p_Rand(1.0f,8.0f);
		m_t=p_Rand(0.0f,1.0f);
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
		m_plr[t_pl*100+1]=3.0f;
		m_plr[t_pl*100+2]=-4.0f;
		m_plr[t_pl*100+3]=0.0f;
		m_plr[t_pl*100+4]=0.0f;
		m_plr[t_pl*100+5]=0.0f;
		// The repeat delay resets to 30. The move countdown and soft-drop latch start at 500, so
		// held move and down keys don't act on the new piece until they are released, since
		// release is what resets them to 0.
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
    /**
     * Moves, ages and queues every live particle, offset by the camera. Type 2 falls with gravity
     * 0.2 and drag 0.95, type 3 falls and bounces off its floor, types 1-9 draw a frame of the
     * parts image, 16 draws a 16-pixel square snapped to a 16-pixel grid, and 99 draws its number
     * upright. Life, used as alpha, drops 0.01 a frame except for type 4 (0.003), type 16 loses
     * 0.013, and a particle is freed once life falls below 0.
     */
    public final int p_DoParticles(float t_fz){
        p_ResetDraw();
        for(int t_i=0;t_i<=m_MostParticles;t_i=t_i+1){
            int t_p3=t_i*10;
            if(m_Part[t_p3]>0.0f){
                m_Part[t_p3+1]+=m_Part[t_p3+3];
                m_Part[t_p3+2]+=m_Part[t_p3+4];
                m_Part[t_p3+5]+=m_Part[t_p3+6];
                p_SetRot(m_Part[t_p3+5]);
                if(m_Part[t_p3]==99.0f){
                    p_SetRot(0.0f);
                }
                if(m_Part[t_p3]==2.0f){
                    m_Part[t_p3+3]*=0.95f;
                    m_Part[t_p3+4]+=0.2f;
                }
                if(m_Part[t_p3]==3.0f){
                    m_Part[t_p3+3]*=0.98f;
                    m_Part[t_p3+4]+=0.2f;
                    if(m_Part[t_p3+2]>m_Part[t_p3+5]){
                        m_Part[t_p3+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
                    }
                }
                p_Alpha(m_Part[t_p3+7]);
                if(m_Part[t_p3+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz,-3717.0f);
                m_J_R=255.0f;
                m_J_G=255.0f;
                m_J_B=255.0f;
                p_Ink((int)(m_Part[t_p3+8]),1.0f);
                if(m_Part[t_p3]>0.0f && m_Part[t_p3]<10.0f){
                    p_DrawImg(96,m_Part[t_p3+1]-m_scrx,m_Part[t_p3+2]-m_scry,m_Part[t_p3+9]);
                }
                if(m_Part[t_p3]==16.0f){
                    p_Ink((int)(m_Part[t_p3+8]),1.0f);
                    p_Rect((float)Math.floor((m_Part[t_p3+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_p3+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_p3]==99.0f){
                    p_Text(m_Part[t_p3+1]-m_scrx,m_Part[t_p3+2]-m_scry,String.valueOf((int)(m_Part[t_p3+9])),1.0f,1.0f,0);
                }
                if(m_Part[t_p3]!=4.0f){
                    m_Part[t_p3+7]-=0.01f;
                }
                if(m_Part[t_p3]==4.0f || m_Part[t_p3]==16.0f){
                    m_Part[t_p3+7]-=0.003f;
                }
                if(m_Part[t_p3+7]<0.0f){
                    m_Part[t_p3]=0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Ordinal text for 1-30; anything else gives an empty string.
     */
    public final String p_Nth(int t_n){
        String t_o="";
        if(t_n==1){
            t_o="1st";
        }else if(t_n==2){
            t_o="2nd";
        }else if(t_n==3){
            t_o="3rd";
        }else if(t_n==4){
            t_o="4th";
        }else if(t_n==5){
            t_o="5th";
        }else if(t_n==6){
            t_o="6th";
        }else if(t_n==7){
            t_o="7th";
        }else if(t_n==8){
            t_o="8th";
        }else if(t_n==9){
            t_o="9th";
        }else if(t_n==10){
            t_o="10th";
        }else if(t_n==11){
            t_o="11th";
        }else if(t_n==12){
            t_o="12th";
        }else if(t_n==13){
            t_o="13th";
        }else if(t_n==14){
            t_o="14th";
        }else if(t_n==15){
            t_o="15th";
        }else if(t_n==16){
            t_o="16th";
        }else if(t_n==17){
            t_o="17th";
        }else if(t_n==18){
            t_o="18th";
        }else if(t_n==19){
            t_o="19th";
        }else if(t_n==20){
            t_o="20th";
        }else if(t_n==21){
            t_o="21st";
        }else if(t_n==22){
            t_o="22nd";
        }else if(t_n==23){
            t_o="23rd";
        }else if(t_n==24){
            t_o="24th";
        }else if(t_n==25){
            t_o="25th";
        }else if(t_n==26){
            t_o="26th";
        }else if(t_n==27){
            t_o="27th";
        }else if(t_n==28){
            t_o="28th";
        }else if(t_n==29){
            t_o="29th";
        }else if(t_n==30){
            t_o="30th";
        }
        return t_o;
    }
    public final int p_ScoreDisplay(){
        // The shown score closes a sixth of the gap each frame (integer division) and snaps within
        // 6. For example, 0 chasing 600 goes 100, then 183.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
            m_ShowScore=m_Score;
        }
        if(m_ScreenshotMode!=1){
            p_ResetDraw();
            p_SetCol(100.0f,255.0f,100.0f,0.8f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,0.8f);
            m_a=10;
            m_b=m_High[(m_GameType-1)*10+9];
            // Finds the next place to aim for. For m from 9 down to 1, beating entry m (or entry m
            // being empty) makes entry m-1 the target. For example, [900,500,200,0,...] with 300
            // shows "2nd 00000500"; beating none shows "11th" with the tenth score.
            for(m_m=9;m_m>=1;m_m=m_m+-1){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m-1;
                    m_b=m_High[(m_GameType-1)*10+(m_m-1)];
                }
            }
            p_SetSize(1.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
            p_SetSize(0.75f,-3717.0f);
            // One icon is drawn for each whole unit in m_plr[99].
            for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
                m_x+=16;
                p_DrawImg(97,(float)(m_x),24.0f,11.0f);
            }
            p_ResetDraw();
        }
        return 0;
    }
	// p_Game is the frame update: it draws the play field and the next-block preview,
	// settles falling cells, finds matches and moves the player's block.
	public final int p_Game()
	{
		//Back ground
		m_dx=bb_app.g_Millisecs()/1024.0f;
		// Each colour channel swings 120±60 with channels 120 degrees apart. The angle is
		// milliseconds/1024, so the cycle repeats about every 369 seconds.
		p_DoBG((int)(120.0f+(float)Math.sin(m_dx*bb_std_lang.D2R)*60.0f),(int)(120.0f+(float)Math.sin((m_dx+120.0f)*bb_std_lang.D2R)*60.0f),(int)(120.0f+(float)Math.sin((m_dx+240.0f)*bb_std_lang.D2R)*60.0f),-123.0f);
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_DoStars(0.0f,0.5f);
		// The cell size makes 15 rows fit in the screen height minus 64; for example, jscrh 320
		// gives 17.07 pixels, and tiles are scaled by curz/32.
		float curz=(bb_.g_jscrh-64.0f)/15.0f;
		float curzs=curz/32.0f;
		float mpx=bb_.g_jscrw/2.0f;
		int pl=0;
		int plBase=pl*100;
		int lastPlayer=0;
		// Game type 4 runs two boards, five cells left and right of centre; every other type runs
		// board 0 only.
		if(m_GameType==4){ lastPlayer=1; }
		m_g=0;
		do{
			pl=m_g;
			plBase=pl*100;
			if(m_GameType==4){
				if(m_g==0){ mpx=bb_.g_jscrw*0.5f-5.0f*curz; } 
				if(m_g==1){ mpx=bb_.g_jscrw*0.5f+5.0f*curz; }
			}  
			// Sliding offsets move at six times the fall speed but at least 0.24 cells a frame, so
			// a one-cell drop settles in about five frames.
			float fallTime=m_plr[plBase+15]*6.0f;
			if(fallTime<0.24f){ fallTime=0.24f; }
			int pendingFlag=0;
			// A nonzero bonus frame means a clear is animating, which blocks piece control below.
			int vanishing=(int)(m_plr[plBase+82]);
			// The 9x13 board is centred horizontally and ends 8 pixels above the bottom.
			float bgx=mpx-9.0f*curz/2.0f;  
			float bgy=bb_.g_jscrh-(13.0f*curz+8.0f);
			p_SetSize(curzs,-3717.0f);
			m_v=0;
			m_q=0;
			m_x=0;
			do{
				m_y=0;  
				do{   
					m_i=m_g*2000+(m_y*10+m_x)*10;
					m_grid[m_i+5]=-1.0f;
					m_J_A=.3f;//Set alpha to 0.3 
					m_dx=m_x*curz+bgx;
					m_dy=m_y*curz+bgy;       
					// An empty-cell tile (frame 2) is drawn faintly under every cell.
					p_DrawImg(1,m_dx,m_dy,2.0f);
					m_dx=(m_x+m_grid[m_i+1])*curz+bgx;           
					m_dy=(m_y+m_grid[m_i+2])*curz+bgy;
					//Ease a negative X offset back to zero
					if(m_grid[m_i+1]<0.0f){   
						m_grid[m_i+1]+=fallTime;
						if(m_grid[m_i+1]>0.0f){ m_grid[m_i+1]=0.0f; }
						pendingFlag=1;   
					}
					//Cell is falling?
					if(m_grid[m_i+2]<0.0f){     
						m_grid[m_i+2]+=fallTime;
						pendingFlag=1;
						//Landed
						if(m_grid[m_i+2]>0.0f){
							m_grid[m_i+2]=0.0f;
							m_b=m_g*2000+((m_y+1)*10+m_x)*10;
							if(m_y<12 && m_grid[m_b]>0.0f && m_grid[m_b+1]==0.0f ){
								m_v=1;
							}
							//Last line
							if(m_y==12){ m_v=1; }
						}
					}
					//Ease a positive X offset back to zero
					if(m_grid[m_i+1]>0.0f){
						pendingFlag=1;
						m_grid[m_i+1]-=fallTime;    
						if(m_grid[m_i+1]<0.0f){ m_grid[m_i+1]=0.0f; }
					}
					//Ease a positive Y offset back to zero
					if(m_grid[m_i+2]>0.0f){
						pendingFlag=1;
						m_grid[m_i+2]-=fallTime;    
						if(m_grid[m_i+2]<0.0f){ m_grid[m_i+2]=0.0f; }
					}                                       
					m_J_A=1.0f;
					//Draw the block
					if(m_grid[m_i]>0.0f){  
						m_s=(int)(m_grid[m_i]-1.0f);
						m_J_A=1.0f;
						// A matched cell flickers between random frames 0-2 at half alpha.
						if(m_grid[m_i+6]>0.0f && m_ArtStyle!=2){ 
							m_s=p_Rand(0.0f,2.0f); 
							m_J_A=.5f; 
						}
						//Layered art: the low, middle and high bytes of the cell info pick the images
						if(m_ArtStyle==2){    
							// Art style 2 draws three layers: the base is low byte*7+colour+3, the
							// middle is middle byte*7+5 (kept within 5-30), and the top is high
							// byte*7+6 (kept within 6-36). For example, bytes 2,1,3 with colour 1
							// give frames 24, 12 and 20, and the final draw below queues the top
							// layer.
							m_s=(m_gridi[m_i]&0xff)*7+m_s+3;
							if(m_grid[m_i+6]>0.0f ){ 
								m_s=p_Rand(0.0f,1.0f)+p_Rand(0.0f,6.0f)*7+3; 
								m_J_A=.5f; 
							}                  
							p_DrawImg(1,m_dx,m_dy,m_s);  
							m_s=((m_gridi[m_i]&0xff00)>>8)*7+5;
							if(m_s<5 || m_s>30){   
								m_s=5;            
							}
							p_DrawImg(1,m_dx,m_dy,m_s);  
							m_s=((m_gridi[m_i]&0xff0000)>>16)*7+6;
							if(m_s<6 || m_s>36){ 
								m_s=6;
							}
						}
						p_DrawImg(1,m_dx,m_dy,m_s);
					}                                    
					//Drop the block into an empty cell below
					if(m_y<12 && m_grid[m_i]>0.0f && m_grid[m_i+1]==0.0f && m_grid[m_i+2]==0.0f && m_EndofGame==0){
						m_b=m_g*2000+((m_y+1)*10+m_x)*10;
						if(m_grid[m_b]==0.0f && m_grid[m_b+1]==0.0f && m_grid[m_b+2]==0.0f ){
							m_grid[m_b]=m_grid[m_i];     
							m_grid[m_i]=0.0f; 
							m_gridi[m_b]=m_gridi[m_i];
							m_gridi[m_i]=0;    
							m_grid[m_b+2]=-1.0f;  
							pendingFlag=1;
						}
					}
					//Clear matched cells with particles
					if(m_grid[m_i+6]>0.0f && m_plr[plBase+83]==1.0f){
						m_c=9;
						if(m_grid[m_i]==2.0f){ m_c=0; }     
						m_e=0;
						do{   
							p_ThrowParticle(m_dx,m_dy,2,m_c,p_Rand(-80.0f,80.0f),bb_random.g_Rnd2(3.0f,7.0f));
							m_e+=1;
						}while(!(m_e>2));
						m_grid[m_i]=0.0f;
					}
					m_m=(int)(m_grid[m_i+5]);
					if(m_m>0){ 
					}
					// Marks last one frame; the rectangle scan below re-marks cells while the
					// match still stands, and the next frame's drawing shows them.
					m_grid[m_i+6]=0.0f;
					m_y+=1;    
				}while(!(m_y>12));
				m_x+=1;   
			}while(!(m_x>8));
			//Landing sound
			if(m_v==1){ p_PlaySFX(6,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f); }
			m_plr[plBase+83]=0.0f;
			int bonus=0;
			float dfx=0.0f;  
			float dfy=0.0f;  
			//Look for rectangles whose cells all match
			m_h=0;
			do{    
				m_w=2;
				do{ 
					if(m_h==0){ m_w=8; } 
					if(m_h==1){ m_h=2; }
					m_x=0;
					do{
						m_y=0; 
						do{        
							//Compare corners
							m_i=m_g*2000+(m_y*10+m_x)*10;
							m_u=m_g*2000+((m_y+m_h)*10+(m_x+m_w))*10;
							//Pair found?
							if(m_grid[m_i]==m_grid[m_u] && m_grid[m_i]>0.0f){
								m_c=1;
								//Scan rectangle
								m_e=m_x;
								do{    
									m_f=m_y;
									do{        
										m_k=m_g*2000+(m_f*10+m_e)*10;
										//Check for mismatch in square
										if(m_grid[m_k]!=m_grid[m_i]){ 
											m_c=0;
										}
										//Every cell needs support below
										if(m_f<12){
											m_j=m_g*2000+((m_f+1)*10+m_e)*10;
											if(m_grid[m_j]==0.0f){ 
												m_c=0;
											}
										}
										m_f+=1;
									}while(!(m_f>m_y+m_h));
									m_e+=1;
								}while(!(m_e>m_x+m_w));
								//Delay clearing while anything falls
								if(pendingFlag>0){ m_c=0; }
                  
								if(m_c==1){
									//It's a match: mark the cells
									m_e=m_x;
									do{   
										m_f=m_y;
										do{       
											m_k=m_g*2000+(m_f*10+m_e)*10;
											m_grid[m_k+6]=1.0f;
											m_f+=1;
										}while(!(m_f>m_y+m_h));
										m_e+=1;
									}while(!(m_e>m_x+m_w));
									bonus+=(m_w+m_h)*(m_w+m_h)*5; 
									dfx=m_x+m_w/2.0f; 
									dfy=m_y+m_h/2.0f;
								}
							}
							m_y+=1;   
						}while(!(m_y>12-m_h));
						m_x+=1;  
					}while(!(m_x>8-m_w));
					m_w+=1;   
				}while(!(m_w>8));
				m_h+=1; 
			}while(!(m_h>12));   
			//Show award points
			p_ResetDraw();
			// The bonus text fades in over 10 frames and rises half a pixel per frame. While there
			// is no bonus the frame count is 0, so the "0" it draws is fully transparent.
			m_dy=m_plr[plBase+82]/10.0f; 
			if(m_dy<0.0f){ m_dy=0.0f; }
			if(m_dy>1.0f){ m_dy=1.0f; } 
			p_SetCol(255.0f,255.0f,255.0f,m_dy);
			m_dx=dfx*curz+bgx;  
			m_dy=dfy*curz+bgy-m_plr[plBase+82]*0.5f;//Rising point
			if(bonus>0){
				m_b=0;
				m_x=0;    
				do{   
					m_y=0; 
					do{
						m_k=m_g*2000+(m_y*10+m_x)*10;        
						//Add up marked squares
						if(m_grid[m_k+6]==1.0f){
							m_b+=1;       
						}               
						m_y+=1;  
					}while(!(m_y>12));
					m_x+=1; 
				}while(!(m_x>8));
				// The bonus is recomputed from all marked cells, so overlapping rectangles count
				// each cell once: 9 cells give 9*9*5 = 405.
				bonus=m_b*m_b*5;//Point multiplier
				//Used for animation
				m_plr[plBase+82]+=1.0f;
				pendingFlag=1;
				//Sound effect
				if(m_plr[plBase+82]==1.0f){ p_PlaySFX(11,1.0f,1.0f,0.0f); }
			} 
			p_Text(m_dx,m_dy,String.valueOf(bonus),1.0f,1.0f,0); 
			//Award once the effect is over
			if(bonus>0 && m_plr[plBase+82]>30.0f){ 
				m_plr[plBase+82]=0.0f; 
				p_Gimme(bonus,m_dx,m_dy);  
				pendingFlag=1;
				m_plr[plBase+83]=1.0f;
				//Speed up
				m_plr[plBase+15]+=0.003f;  
			}  
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(curzs,-3717.0f);
			// "NEXT" and the preview sit four to five cells left of the board.
			m_dx=-4.0f*curz+bgx;            
			m_dy=-1.0f*curz+bgy;
			p_SetSize(3.0f*curzs,-3717.0f); 
			p_Text(m_dx,m_dy,"NEXT",1.0f,1.0f,0);     
			//Draw the next piece
			p_SetSize(curzs,-3717.0f);
			m_x=0;
			do{
				m_y=0;   
				do{      
					m_n=m_x*4+m_y;  
					m_i=plBase+40+m_n;
					m_dx=(m_x-5)*curz+bgx;             
					m_dy=m_y*curz+bgy;   
					if(m_plr[m_i]>0.0f && m_plr[m_i]<4.0f){
						m_s=(int)(m_plr[m_i]-1.0f); 
						if(m_ArtStyle==2){       
							m_s=m_s+(m_plri[m_i]&0xff)*7+3; 
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_i]&0xff00)>>8)*7+5;
							if(m_s<5 || m_s>30 ){ 
								m_s=5;
							}
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_i]&0xff0000)>>16)*7+6;
							if(m_s<6 || m_s>36){ 
								m_s=6; 
							}                     
						}
						p_DrawImg(1,m_dx,m_dy,m_s); 
					}
					m_n+=1;   
					m_y+=1;   
				}while(!(m_y>3));
				m_x+=1; 
			}while(!(m_x>3));      
			//Draw the falling piece and check for left-right collisions
			m_n=0;
			m_l=0;
			int checkR=1;
			int checkL=1;
			m_plr[plBase+85]=-10.0f;
			m_x=0;
			int tx;
			int ty;
			do{
				m_y=0;
				do{      
					m_n=m_x*4+m_y; 
					m_i=plBase+20+m_n;
					// The piece is drawn at its cell position plus the sliding offsets, so it
					// glides between cells.
					m_dx=(m_x+m_plr[plBase+1]+m_plr[plBase+3])*curz+bgx;
					m_dy=(m_y+m_plr[plBase+2]+m_plr[plBase+4])*curz+bgy;
					if(m_plr[m_i]>0.0f && m_plr[m_i]<4.0f){           
						m_s=(int)(m_plr[m_i]-1.0f); 
						if(m_ArtStyle==2){    
							m_s=m_s+(m_plri[m_i]&0xff)*7+3;  
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_i]&0xff00)>>8)*7+5;
							if(m_s<5 || m_s>30){ 
								m_s=5;
							}
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_i]&0xff0000)>>16)*7+6;
							if(m_s<6 || m_s>36){ 
								m_s=6;
							}                 
						}
						p_DrawImg(1,m_dx,m_dy,m_s);    
						//Check for left-right range
						tx=(int)(m_x+m_plr[plBase+1]);
						ty=(int)(m_y+m_plr[plBase+2]);
						if(ty>m_plr[plBase+85]){ m_plr[plBase+85]=ty; }
						if(tx<1){ checkL=0; }
						if(tx>7){ checkR=0; }
						if(tx>-1 && tx<9 && ty>-1 && ty<13){
							//Left 
							if(tx>0 && m_grid[pl*2000+(ty*10+(tx-1))*10]>0.0f){ checkL=0; }          
							if(tx==0){ checkL=0; }
							//Right
							if(tx<8 && m_grid[pl*2000+(ty*10+(tx+1))*10]>0.0f){ checkR=0; }           
							if(tx==8){ checkR=0; }
						}
						//Hit on ground?
						if(tx>-1 && tx<9 && ty>-2 && ty<13 && m_grid[pl*2000+((ty+1)*10+tx)*10]>0.0f){ 
							m_l=1; 
						}
						if(ty==12){ m_l=1; }
					}
					m_n+=1;
					m_y+=1; 
				}while(!(m_y>3));
				m_x+=1; 
			}while(!(m_x>3));  
			// Sideways moves wait until the previous slide has finished.
			if(m_plr[plBase+3]!=0.0f){ checkL=0; checkR=0; }
			// The player controls the piece only when the board is still, no bonus is animating
			// and the game hasn't ended.
			if(pendingFlag==0 && vanishing==0 && m_EndofGame==0){        
				//Adjust to align
				if(m_plr[plBase+3]<0.0f){      
					// A sideways move shifts the column at once and sets an opposite offset of 1,
					// which closes by 0.4 a frame (1, 0.6, 0.2, 0) so the piece slides over.
					m_plr[plBase+3]+=.4f;
					if(m_plr[plBase+3]>0.0f){ m_plr[plBase+3]=0.0f; }
				}
				if(m_plr[plBase+3]>0.0f){      
					m_plr[plBase+3]-=.4f;
					if(m_plr[plBase+3]<0.0f){ m_plr[plBase+3]=0.0f; }
				}
				//Key repeat delay
				m_plr[plBase+11]-=1.0f;    
				if(m_plr[plBase+11]<1.0f){ m_plr[plBase+11]=0.0f; }
				//Reset repeat delay on release
				if(p_PlayKey(3,1,m_g)==0 && p_PlayKey(5,1,m_g)==0){
					m_plr[plBase+11]=0.0f;
					m_plr[plBase+12]=30.0f-m_plr[plBase+15]*50.0f;      
					if(m_plr[plBase+12]<8.0f){ m_plr[plBase+12]=8.0f; }
				}
				//Move left
				if(p_PlayKey(3,1,m_g)!=0 && m_plr[plBase+11]<1.0f && checkL==1 && m_plr[plBase+16]==0.0f){ 
					p_PlaySFX(4,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[plBase+11]=m_plr[plBase+12];
					m_plr[plBase+12]-=12.0f;
					if(m_plr[plBase+12]<3.0f){ m_plr[plBase+12]=3.0f; }
					m_plr[plBase+1]-=1.0f;
					m_plr[plBase+3]+=1.0f;
				}
				//Move right  
				if(p_PlayKey(5,1,m_g)!=0 && m_plr[plBase+11]<1.0f && checkR==1 && m_plr[plBase+16]==0.0f){
					p_PlaySFX(4,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[plBase+11]=m_plr[plBase+12];
					m_plr[plBase+12]-=12.0f;
					if(m_plr[plBase+12]<3.0f){ m_plr[plBase+12]=3.0f; }
					m_plr[plBase+1]+=1.0f;
					m_plr[plBase+3]-=1.0f;
				}
				// A rotation sets slot 16 after this frame's moves, so sideways moves are skipped
				// on the next frame.
				m_plr[plBase+16]=0.0f;
				//Rotate reset
				if(p_PlayKey(10,1,m_g)==0 && p_PlayKey(11,1,m_g)==0 ){ 
					m_plr[plBase+14]=0.0f; 
				}
				//Rotate
				if(p_PlayKey(10,1,m_g)!=0 && m_plr[plBase+14]==0.0f && m_plr[plBase+3]==0.0f){
					p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[plBase+14]=1.0f; 
					if(m_KeyPadMouse==0){ p_Spin(pl,1); }
					if(m_KeyPadMouse==1){ p_Spin(pl,-1); }
					m_plr[plBase+16]=1.0f;
				}               
				//Rotate the other way
				if(p_PlayKey(11,1,m_g)!=0 && m_plr[plBase+14]==0.0f && m_plr[plBase+3]==0.0f){
					p_PlaySFX(3,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[plBase+14]=1.0f; 
					if(m_KeyPadMouse==0){ p_Spin(pl,-1); }
					if(m_KeyPadMouse==1){ p_Spin(pl,1); }
					m_plr[plBase+16]=1.0f;
				}
				//Down
				m_plr[plBase+4]+=m_plr[plBase+15];
				if(p_PlayKey(8,1,m_g)==0){ m_plr[plBase+13]=0.0f; }
				m_dy=m_plr[plBase+15]*8.0f;  
				if(m_dy<0.5f){ m_dy=.35f; }
				if(p_PlayKey(8,1,m_g)!=0 && m_plr[plBase+13]<1.0f){ 
					m_plr[plBase+4]+=m_dy;
				}
			}      
			//Move down a row, or land
			if(m_plr[plBase+4]>0.0f){
				//Land the piece in the grid
				if(m_l==1 && m_EndofGame==0){
					m_n=0;
					m_x=0;
					do{   
						m_y=0;   
						do{          
							tx=(int)(m_x+m_plr[plBase+1]);
							ty=(int)(m_y+m_plr[plBase+2]);
							// Landing copies solid cells into empty board cells along with their
							// art bytes; any solid cell still above row 0 ends the game.
							if(tx>-1 && tx<9 && ty>-1 && ty<13 && m_plr[plBase+m_n+20]>0.0f && m_grid[pl*2000+(ty*10+tx)*10]==0.0f){    
								m_grid[pl*2000+(ty*10+tx)*10]=m_plr[plBase+m_n+20];     
								//Also store detail     
								m_gridi[pl*2000+(ty*10+tx)*10]=m_plri[plBase+m_n+20];
							}
							if(ty<0 && m_plr[plBase+m_n+20]>0.0f){ m_EndofGame=1; }
							m_n+=1; 
							m_y+=1;  
						}while(!(m_y>3));
						m_x+=1;  
					}while(!(m_x>3));
					p_PlaySFX(5,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					if(m_EndofGame==0){ p_NextBlock(pl); }
					if(m_EndofGame==1){
						//Game over
						p_PlaySFX(10,1.0f,1.0f,0.0f);        
						p_StopTune();
					}
				}
				if(m_l==0){                            
					m_plr[plBase+4]-=1.0f;
					m_plr[plBase+2]+=1.0f;  
				}    
			} 
			m_g+=1; 
		}while(!(m_g>lastPlayer));

		p_DoParticles(1.0f);
		p_ScoreDisplay();

		return 0;
	}
	/**
	 * Queues the image and returns 1 if any touch lies within its frame, centred on the point,
	 * while something is held. Frame size times m_J_RetinaD undoes the size-class scaling; for
	 * example, a 32-pixel icon at class 2 is stored as 64, times 0.5, times scale 2, giving a
	 * 64-pixel box.
	 */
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
	/**
	 * Queued like p_Rect but marked -3715; the last two arguments are the end point, not a size.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		
		if(m_sprtup<37485){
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
	/**
	 * Draws the pause screen over the frozen board: a dimming layer, a coloured trail, the
	 * "PAUSED" title, the resume, quit and options buttons and, when g_isOuya is 1, the overscan
	 * slider. Resume and back only start the slide out; m_Paused drops to 0 once it passes -32.
	 */
	public final int p_PauseMenu(){
		
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// The screen darkens with |m_PausedIn| over 80 percent of the screen height.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));//FULL BLACK OUT!
		//MOVEMENT
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){m_PausedIn+=24;}
		if(m_PausedMove==-1 && m_PausedIn>-64){m_PausedIn+=-24;}
		if(m_PausedMove==-1 && m_PausedIn<-32){m_Paused=0;}
		p_ResetDraw();
		float t_fx=(float)(bb_.g_jscrw)/2.0f+96.0f,t_fy=(float)(bb_.g_jscrh)/2.0f,t_fd=bb_.g_jscrh*0.45f;
		if(((float)(bb_.g_jscrw)-96.0f)*0.45f<t_fd){t_fd=((float)(bb_.g_jscrw)-96.0f)*0.45f;}
		m_PauseRot=(m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f) % 360.0f;
		// The trail head rides a large circle one degree per frame, plus a small circle of radius
		// m_PauseWave turning at m_PausePulse degrees per frame.
		t_fx=t_fx+(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy=t_fy-(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx=t_fx+(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy=t_fy-(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		
		if(p_PlayKeyAll(0,1)!=0){m_PauseWave+=-1.0f;}
		if(p_PlayKeyAll(8,1)!=0){m_PauseWave+=1.0f;}
		if(m_PauseWave<0.0f){m_PauseWave=0.0f;}if(m_PauseWave>t_fd){m_PauseWave=t_fd;}
		if(p_PlayKeyAll(3,1)!=0){m_PausePulse+=-0.25f;}
		if(p_PlayKeyAll(5,1)!=0){m_PausePulse+=0.25f;}
		if(m_PausePulse<0.0f){m_PausePulse=0.0f;}if(m_PausePulse>128.0f){m_PausePulse=128.0f;}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		m_PauseBit[202]=t_fx;m_PauseBit[203]=t_fy;
		
		m_n=0;
		while(m_n<=100){
			// Colour runs from dark at the tail to brighter at the head, shifting as m_PauseRotC
			// turns; each segment is drawn twice, half a pixel apart.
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
			// Tapping the slider jumps to an end, judged by the current margin: 32 or more goes to
			// 1, below 32 goes to 96. Buttons 14 and 15 step by 16 within 1..96, and the margin
			// applies at once.
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){m_Set[14]=1;}
				if(bb_.g_overscan<32.0f){m_Set[14]=96;}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]+=-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){m_Set[14]=1;}if(m_Set[14]>96){m_Set[14]=96;}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		
		// Buttons sit at x = 64 minus the distance still to slide, so they come in from the left
		// with the screen; in portrait the quit and options buttons move under the title.
		float t_py=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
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
			// Quitting ends the game with reason -1 and closes the pause screen at once rather
			// than sliding it out.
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
		// && binds tighter than ||, so back always pauses, while button 13 pauses only when
		// g_isOuya is 1.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;m_Paused=1;m_PausedMove=1;m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The pause icon is faint unless the game was started by touch or mouse.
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
	/**
	 * Clears all five million board floats, far more than the 8000 used by the four boards set up
	 * in p_LoadGame.
	 */
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	/**
	 * A count from 1 to 499 replaces m_MostStars; any other value keeps it. Every star then gets a
	 * random frame, position, speed, angle and spin.
	 */
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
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
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	/**
	 * Clears five player blocks of 100 floats.
	 */
	public final int p_ResetPlayers(){
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	/**
	 * Resets everything a new game needs: boards, 26 stars, 251 particle slots, players, score,
	 * pause, ending state and camera.
	 */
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
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune, and a name becomes "sfx/<name>.ogg". The name is
			// remembered even when music is off, so enabling music later can replay it. Playback
			// happens only in sound modes 1 and 3.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){t_fname=m_LastTune;}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
                t_fname = t_fname + ".ogg";
				if(m_J_MusicPlaying!=0){bb_audio.g_StopMusic();m_J_MusicPlaying=0;}
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){bb_audio.g_PlayMusic(t_fname,t_floop);m_J_MusicPlaying=1;}
			}
		}
		return 0;
	}
	public final int p_LoadGame(){
		
		// Switches to mode 10 at once so this setup runs only one update. It clears four boards
		// and sets the fall speed by game type (1 slow, 3 fast, others 0.03).
		m_GameMode=10;
		p_SeedRnd(bb_app.g_Millisecs());
		
		p_FlushGame();
		
		m_g=0;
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
			if(m_GameType==1){m_plr[m_g*100+15]=0.015f;}
			if(m_GameType==3){m_plr[m_g*100+15]=0.06f;}
			m_plr[m_g*100+14]=500.0f;
			// The first call fills only the next-piece slots; the second moves that into the
			// current piece and makes a new next one. Slot 14 starts at 500, so a rotate button
			// must be released first.
			p_NextBlock(m_g);p_NextBlock(m_g);
			// A tune is picked for each of the four boards in turn, and each call stops the
			// previous one, so only the last pick keeps playing.
			m_t=p_Rand(0.0f,1.0f);
			if(m_t==0){p_PlayTune("Jumble",1);}
			if(m_t==1){p_PlayTune("Jumbler",1);}
			m_g+=1;
		}
		return 0;
	}
	/**
	 * Queues a triangle marked -3714. If the first or third point lies right of the second, the
	 * point order is reversed before storing.
	 */
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){

		
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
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

	// Returns the ordinal of the current score in this game type's high score table, or "" if it does not place.
	public final String p_MyNth(){
		// Sets m_n to the first slot the score equals or beats, which p_GameOver reads. Using >=
		// lets the rank still be found after p_LoadMenu has put the score into the table.
		String t_fout="";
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
	/**
	 * Draws the end-of-game overlay while m_Ending is positive and drives the hand-off to score
	 * recording. In mode 10 the counter rises each frame; at 90 it switches to mode 2 and drops to
	 * 75, then falls 2 per frame in menu modes so the overlay fades over the menu.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			// m_plr[21] at 240 means a held up or down key must be released before the menu moves,
			// since only release resets it.
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Darkness grows as m_Ending/40 up to 0.7.
			float t_floaty=m_Ending/40.0f;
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
				// Style 2 is a fan of 10-degree triangles radiating 800 pixels from below the
				// screen centre, turning up to 19 degrees before jumping back every 1.2 seconds.
				// During play the fan grows from one side as m_Ending rises; in the menu it
				// shrinks back, and alternate slices use the squared alpha.
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				m_t=-12;
				m_b=12;
				if(m_GameMode>9){
					m_b=(int)(m_Ending/2-12);
					if(m_b>12){
						m_b=12;
					}
				}
				if(m_GameMode<10){
					m_t=(int)(12-m_Ending/4);
					if(m_t<-12){
						m_t=-12;
					}
				}
				int t_cn=m_t;
				while(t_cn<=m_b){
					m_t=(bb_app.g_Millisecs()/60)%20;
					int t_ca=(int)(t_cx+(float)(Math.sin(((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cb=(int)(t_cy-(float)(Math.cos(((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cc=(int)(t_cx+(float)(Math.sin((((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f));
					int t_cd=(int)(t_cy-(float)(Math.cos((((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f));
					m_J_A=t_floaty;
					if(bb_math.g_Abs((t_cn%2))==0){
						m_J_A=t_floaty*t_floaty;
					}
					p_Tri((float)(t_cx),(float)(t_cy),(float)(t_ca),(float)(t_cb),(float)(t_cc),(float)(t_cd));
					t_cn+=1;
				}
			}else{
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			}
			// The banners move 12 pixels per frame down to 45 percent of the screen height, with
			// bars growing from both sides.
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
		// The hit area reaches 6 pixels before the rectangle and 12 beyond its far edges.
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
	/**
	 * Runs the options panel over whatever screen is showing. It forces the shared latches on
	 * every frame so the screen underneath ignores input, and uses its own latches m_Okdis and
	 * m_Omdis instead, which stay set while the panel is sliding. Row 0 is the back cog, row 1 the
	 * sound mode, and row 2 a quit option shown only when g_isOuya is 1 and the game isn't paused.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// When g_isOuya is 1, corner marks show where the overscan margin puts the screen
			// edges.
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
		p_Rect(50.0f,(30-m_OptionsIn)*24.0f,bb_.g_jscrw-100.0f,bb_.g_jscrh);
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
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		// The back cog or the back key closes the panel and saves.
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
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		// Without a music stream, sound is on or off; with one, the four modes are off, effects
		// and music, effects only, and music only. Out-of-range values reset to off.
		if(bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
			}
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
				// Cycling the mode stops music in modes 0 and 2 and, during a game, replays the
				// last tune in modes 1 and 3.
				m_Set[5]=(m_Set[5]+1)%4;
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
		if(m_Okdis==0 && (p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		// Up or left and down or right move between rows 0 and the last row shown.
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
	public final int p_LoadSFX(int t_fs){
		// Pads the number to three digits: 5 loads "sfx/005.wav", 42 "sfx/042.wav" and 123
		// "sfx/123.wav". The slot is emptied first, so a failed load leaves whatever g_LoadSound
		// returned.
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
	/**
	 * Creates a blank image and records its size unscaled, unlike p_LoadImg.
	 */
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	// Loads one batch of assets per call, advancing m_J_Loader until everything is loaded.
	public final int p_Loader(){
		// The size class is recomputed because a resize restarts loading.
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
		// Steps 1-17 each load a few assets; the first call past them sets m_J_Loader to 0 and
		// stops, and the loading screen is drawn on every step.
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
			// The start jingle plays only on the first load of the run, not after resizes.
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
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	// Draws the image and reports whether the first touch lies inside it while anything is held down
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		// Hit-tests only touch slot 0. p_OnUpdate uses it to drag the on-screen pad while paused.
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		if(m_tx[t_fn]>t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
			return 1;
		}
		return 0;
	}
	/**
	 * Slides badge notices in from the left edge, stacked up from the bottom. For example, frame 5
	 * puts a notice at x = -80. A notice is fully in after 10 frames, slides back out over the
	 * last 10 of 240 frames, and frees its slot after that.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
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
				// Only badges below 64 have an icon in the 64-frame badge sheet.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(float)((m_b+1)*34)+16.0f,(float)m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		// Only the request stored by p_GetURL is handled; a non-empty reply sets g_J_On_Able.
		if(t_request==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_request.p_Status()));
			m_GotURL=1;
			m_URLData=t_request.p_ResponseText();
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
	/**
	 * Runs one tick: reads input, updates latches, dispatches on m_GameMode (or loads assets),
	 * then handles the options slide, badges slide, virtual-button letters, on-screen pad, tilt
	 * and debug text. Screens queue drawing here, and p_OnRender replays it.
	 */
	@Override
	public final int p_OnUpdate(){
		String t_t=null;
		if(m_BankLoader==1){
			p_BankLoad();
		}
		// The back key is read as a hit each tick into m_but[19], from the keyboard when g_isOuya
		// is 0 or from pad button 14 when it is 1.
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
		// Three hotkeys toggle debug mode, toggle screenshot mode and call p_FullscreenFlip, and a
		// fourth takes the error exit.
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
			// Music pauses and resumes with m_Paused, but only if this class started it.
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// Pointer positions use the inverse of p_OnRender's mapping; for example, with no overscan
		// and scale 2, device x 400 becomes virtual 200.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On a fresh press the previous position is set to the current one, so drag movement
		// starts at zero.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			// When g_isOuya is 1 touches are never recorded; otherwise any touch also counts as
			// the pointer being held.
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
		// The pointer latch clears as soon as nothing is held.
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// When g_isOuya is 1, pointer state is ignored entirely and input is treated as coming
		// from a pad.
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		// The key latch clears only when no logical button is held on any controller.
		if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0 || p_PlayKeyAll(99,1)!=0){
		}else{
			m_kdis=0;
		}
		// In the menu, back closes the credits or badges panel; the options panel handles its own
		// back.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1){
			if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		// While options are open, the shared latches stay set so the screen underneath ignores
		// input.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		// Screens run only when no assets are loading. Mode 2 records the finished score, plays
		// the jingle and returns straight to the menu.
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else{
				if(m_GameMode==2){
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
			// The game-over overlay runs after the game ends and keeps running in the menu modes
			// so it can fade out there.
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			// The options panel slides one step per update toward 30 when open and back to 0 when
			// closed.
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			// The badges panel eases an eighth of the gap per update toward the screen width minus
			// 140 pixels, or back to 0, snapping within 8.
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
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
			do{
				m_a=bb_input.g_GetChar();
				// Each button has a press letter that sets it to 2 and a release letter that sets
				// it to 0; characters are read until none are left.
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
		// Buttons the on-screen pad set to 1 on the last update are released here; the pad code
		// below sets them again while they are still held.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		// The pad sits m_Set[10] from the left and m_Set[11] from the bottom, clamped to 32 pixels
		// from the edges, with size m_Set[12]/10 between 0.8 and 2.5. Its four arrows are 32*size
		// from the centre, and the two action buttons mirror it on the right side.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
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
			p_SetSize(m_DPadZ,-3717.0f);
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
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)m_ty[0]);
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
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
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured from the calibrated level and smoothed a quarter of the gap per
			// update, snapping within 0.005. The button stores the current reading as the new
			// level, and the dot shows tilt at 20 pixels per unit.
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
			p_SetSize(1.0f,-3717.0f);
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
				// The debug line shows the render frame rate, the two scales and the number of
				// queued draw entries (floats/15).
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
