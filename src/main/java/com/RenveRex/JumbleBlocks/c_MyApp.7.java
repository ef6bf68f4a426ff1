package com.RenveRex.JumbleBlocks;

// p_Game is the frame update: it draws the play field and the next-block preview,
// settles falling cells, finds matches and moves the player's block. The members
// below are declared elsewhere in the class and used here:
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_ResetDraw()
//   public final int p_DoBG(int t_fr, int t_fg, int t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_DoStars(float t_movex, float t_movey)
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
//   public final int p_Gimme(int t_fScore, float t_fx, float t_fy)
//   public final int p_Spin(int t_player, int t_direction)
//   public final int p_NextBlock(int t_pl)
//   public final int p_StopTune()
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_GameType=0;
	int m_n=0;
	int m_e=0;
	float m_J_A=0.0f;
	float m_dx=0.0f;
	int m_g=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_u=0;
	float m_dy=0.0f;
	int m_q=0;
	float[] m_plr=new float[5000];
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_v=0;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_b=0;
	int m_ArtStyle=0;
	int[] m_gridi=new int[10000];
	int m_EndofGame=0;
	int m_c=0;
	int m_h=0;
	int m_w=0;
	int m_f=0;
	int m_k=0;
	int m_j=0;
	int[] m_plri=new int[5000];
	
	public final int p_Game()
	{
		//Back ground
		m_dx=bb_app.g_Millisecs()/1024.0f;
		// Each colour channel swings 120±60, with the three a third of a cycle apart.
		// Millisecs/1024 advances the angle one degree every 1024 ms.
		p_DoBG((int)(120.0f+(float)Math.sin(m_dx*bb_std_lang.D2R)*60.0f),(int)(120.0f+(float)Math.sin((m_dx+120.0f)*bb_std_lang.D2R)*60.0f),(int)(120.0f+(float)Math.sin((m_dx+240.0f)*bb_std_lang.D2R)*60.0f),-123.0f);
		// The view closes an eighth of the remaining distance to the aim point each frame.
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_DoStars(0.0f,0.5f);
		// The cell size fits 15 rows in the screen height less 64. For example, a height of 1024
		// gives 64 pixels and an image scale curzs of 2.0.
		float curz=(bb_.g_jscrh-64.0f)/15.0f;
		float baseSpeed=m_plr[15]*6.0f;
		float curzs=curz/32.0f;
		float mpx=bb_.g_jscrw/2.0f;
		int pl=0;
		int plBase=pl*100;
		int lastPlayer=0;
		// Game type 4 runs two fields side by side, centred five cells either side of the screen
		// middle.
		if(m_GameType==4){ lastPlayer=1; }
		m_g=0;
		do{
			pl=m_g;
			if(m_GameType==4){
				if(m_g==0){ mpx=bb_.g_jscrw*0.5f-5.0f*curz; } 
				if(m_g==1){ mpx=bb_.g_jscrw*0.5f+5.0f*curz; }
			}  
			float fallTime=m_plr[m_g*100+15]*6.0f;
			// The floor keeps slides finishing within a few frames at low speed. For example,
			// speed 0.05 gives 0.3 per frame.
			if(fallTime<0.24f){ fallTime=0.24f; }
			int pendingFlag=0;
			// This is read before the scan, so a running award timer blocks player input for this
			// whole frame.
			int vanishing=(int)(m_plr[82]);
			float bgx=mpx-9.0f*curz/2.0f;  
			float bgy=bb_.g_jscrh-(13.0f*curz+8.0f);
			p_SetSize(curzs,-3717.0f);
			m_v=0;
			m_q=0;
			m_x=0;
			do{
				m_y=0;  
				do{   
					// Each cell is 10 floats: 0 is the type (0 is empty), 1 and 2 are the drawn
					// slide offsets, and 6 is the match mark. Rows are 10 cells wide, but only
					// columns 0..8 and rows 0..12 are used. Each player gets 2000 floats.
					m_i=m_g*2000+(m_y*10+m_x)*10;
					m_grid[m_i+5]=-1.0f;
					m_J_A=.3f;//Set alpha to 0.3 
					m_dx=m_x*curz+bgx;
					m_dy=m_y*curz+bgy;       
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
						// Marked cells flicker with random images at half alpha until they are
						// cleared.
						if(m_grid[m_i+6]>0.0f && m_ArtStyle!=2){ 
							m_s=p_Rand(0.0f,2.0f); 
							m_J_A=.5f; 
						}
						//Layered art: the low, middle and high bytes of the cell info pick the images
						if(m_ArtStyle==2){    
							// For example, low byte 2 and type 1 (grid value 2.0) give image 18.
							m_s=(m_gridi[m_i]&0xff)*7+m_s+3;
							if(m_grid[m_i+6]>0.0f ){ 
								m_s=p_Rand(0.0f,1.0f)+p_Rand(0.0f,6.0f)*7+3; 
								m_J_A=.5f; 
							}                  
							p_DrawImg(1,m_dx,m_dy,m_s);  
							// A layer index outside its range falls back to the base image. For
							// example, middle byte 4 gives 33, so 5 is used.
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
					if(m_grid[m_i+6]>0.0f && m_plr[83]==1.0f){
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
					// Marks are rebuilt each frame by the rectangle search below.
					m_grid[m_i+6]=0.0f;
					m_y+=1;    
				}while(!(m_y>12));
				m_x+=1;   
			}while(!(m_x>8));
			//Landing sound
			if(m_v==1){ p_PlaySFX(6,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f); }
			// Cells are cleared on one pass only.
			m_plr[83]=0.0f;
			int bonus=0;
			float dfx=0.0f;  
			float dfy=0.0f;  
			//Look for rectangles whose cells all match
			m_h=0;
			// Height 0 tries only full 9-wide rows. Height 1 jumps to 2, so every other shape is
			// at least 3x3 cells. Matching corners is a cheap filter before the full scan.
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
									// This is only tested for nonzero. It is replaced below by a
									// count of marked cells, so overlapping rectangles count each
									// cell once.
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
			// The points fade in over 10 frames. When idle, plr[82] is 0, so the "0" drawn below
			// is invisible.
			m_dy=m_plr[82]/10.0f; 
			if(m_dy<0.0f){ m_dy=0.0f; }
			if(m_dy>1.0f){ m_dy=1.0f; } 
			p_SetCol(255.0f,255.0f,255.0f,m_dy);
			m_dx=dfx*curz+bgx;  
			m_dy=dfy*curz+bgy-m_plr[82]*0.5f;//Rising point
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
				// For example, 9 marked cells give 405 points.
				bonus=m_b*m_b*5;//Point multiplier
				//Used for animation
				m_plr[82]+=1.0f;
				pendingFlag=1;
				//Sound effect
				if(m_plr[82]==1.0f){ p_PlaySFX(11,1.0f,1.0f,0.0f); }
			} 
			p_Text(m_dx,m_dy,String.valueOf(bonus),1.0f,1.0f,0); 
			//Award once the effect is over
			if(bonus>0 && m_plr[82]>30.0f){ 
				m_plr[82]=0.0f; 
				p_Gimme(bonus,m_dx,m_dy);  
				pendingFlag=1;
				m_plr[83]=1.0f;
				//Speed up
				m_plr[15]+=0.003f;  
			}  
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(curzs,-3717.0f);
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
					m_i=pl*100+40+m_n;
					m_dx=(m_x-5)*curz+bgx;             
					m_dy=(m_y+0)*curz+bgy;   
					// The preview is 4x4, stored column by column (index x*4+y) from plr[40]. It
					// is drawn five columns left of the field.
					if(m_plr[m_n+40]>0.0f && m_plr[m_n+40]<4.0f){
						m_s=(int)(m_plr[m_n+40]-1.0f); 
						if(m_ArtStyle==2){       
							m_s=m_s+(m_plri[m_n+40]&0xff)*7+3; 
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_n+40]&0xff00)>>8)*7+5;
							if(m_s<5 || m_s>30 ){ 
								m_s=5;
							}
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_n+40]&0xff0000)>>16)*7+6;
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
			// plr[85] ends as the lowest row the piece occupies, or -10 if it has no cells.
			m_plr[85]=-10.0f;
			m_x=0;
			int tx;
			int ty;
			do{
				m_y=0;
				do{      
					m_n=m_x*4+m_y; 
					m_i=pl*100+20+m_n;
					// plr[1] and plr[2] hold the whole-cell position, and plr[3] and plr[4] the
					// sub-cell offsets added for drawing.
					m_dx=(m_x+m_plr[1]+m_plr[3])*curz+bgx;
					m_dy=(m_y+m_plr[2]+m_plr[4])*curz+bgy;
					if(m_plr[m_n+20]>0.0f && m_plr[m_n+20]<4.0f){           
						m_s=(int)(m_plr[m_n+20]-1.0f); 
						if(m_ArtStyle==2){    
							m_s=m_s+(m_plri[m_n+20]&0xff)*7+3;  
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_n+20]&0xff00)>>8)*7+5;
							if(m_s<5 || m_s>30){ 
								m_s=5;
							}
							p_DrawImg(1,m_dx,m_dy,m_s);
							m_s=((m_plri[m_n+20]&0xff0000)>>16)*7+6;
							if(m_s<6 || m_s>36){ 
								m_s=6;
							}                 
						}
						p_DrawImg(1,m_dx,m_dy,m_s);    
						//Check for left-right range
						tx=(int)(m_x+m_plr[1]);
						ty=(int)(m_y+m_plr[2]);
						if(ty>m_plr[85]){ m_plr[85]=ty; }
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
						if(tx>-1 && tx<9 && ty>-2 && ty<13 && m_grid[pl*2000+((ty+1)*10+tx)*10]>0.0f && m_plr[3]==0.0f){ 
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
			if(m_plr[3]!=0.0f){ checkL=0; checkR=0; }
			if(pendingFlag==0 && vanishing==0 && m_EndofGame==0){        
				//Adjust to align
				if(m_plr[3]<0.0f){      
					m_plr[3]+=.4f;
					if(m_plr[3]>0.0f){ m_plr[3]=0.0f; }
				}
				if(m_plr[3]>0.0f){      
					m_plr[3]-=.4f;
					if(m_plr[3]<0.0f){ m_plr[3]=0.0f; }
				}
				//Key repeat delay
				m_plr[11]-=1.0f;    
				if(m_plr[11]<1.0f){ m_plr[11]=0.0f; }
				//Reset repeat delay on release
				if(p_PlayKey(3,1,m_g)==0 && p_PlayKey(5,1,m_g)==0){
					m_plr[11]=0.0f;
					// The first repeat delay shrinks with speed; for example, speed 0.1 gives 25
					// frames. Each repeat then cuts 12 frames, down to a minimum of 3.
					m_plr[12]=30.0f-m_plr[15]*50.0f;      
					if(m_plr[12]<8.0f){ m_plr[12]=8.0f; }
				}
				//Move left
				if(p_PlayKey(3,1,m_g)!=0 && m_plr[11]<1.0f && checkL==1 && m_plr[16]==0.0f){ 
					p_PlaySFX(4,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[11]=m_plr[12];
					m_plr[12]-=12.0f;
					if(m_plr[12]<3.0f){ m_plr[12]=3.0f; }
					// Position and offset change together, so the block is drawn where it was and
					// slides over three frames at 0.4 per frame.
					m_plr[1]-=1.0f;
					m_plr[3]+=1.0f;
				}
				//Move right  
				if(p_PlayKey(5,1,m_g)!=0 && m_plr[11]<1.0f && checkR==1 && m_plr[16]==0.0f){
					p_PlaySFX(4,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[11]=m_plr[12];
					m_plr[12]-=12.0f;
					if(m_plr[12]<3.0f){ m_plr[12]=3.0f; }
					m_plr[1]+=1.0f;
					m_plr[3]-=1.0f;
				}
				// Rotation sets plr[16] after this reset, so it blocks sideways moves for the next
				// frame.
				m_plr[16]=0.0f;
				//Rotate reset
				if(p_PlayKey(10,1,m_g)==0 && p_PlayKey(11,1,m_g)==0 ){ 
					// Releasing both keys frees the latch, so each press rotates only once.
					m_plr[14]=0.0f; 
				}
				//Rotate
				if(p_PlayKey(10,1,m_g)!=0 && m_plr[14]==0.0f && m_plr[3]==0.0f){
					p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[14]=1.0f; 
					// KeyPadMouse 1 reverses the spin direction.
					if(m_KeyPadMouse==0){ p_Spin(pl,1); }
					if(m_KeyPadMouse==1){ p_Spin(pl,-1); }
					m_plr[16]=1.0f;
				}               
				//Rotate the other way
				if(p_PlayKey(11,1,m_g)!=0 && m_plr[14]==0.0f && m_plr[3]==0.0f){
					p_PlaySFX(3,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
					m_plr[14]=1.0f; 
					if(m_KeyPadMouse==0){ p_Spin(pl,-1); }
					if(m_KeyPadMouse==1){ p_Spin(pl,1); }
					m_plr[16]=1.0f;
				}
				//Down
				m_plr[4]+=m_plr[15];
				if(p_PlayKey(8,1,m_g)==0){ m_plr[13]=0.0f; }
				// Soft drop adds eight times the gravity. Any value under 0.5 becomes 0.35; for
				// example, speed 0.05 gives 0.4, then 0.35.
				m_dy=m_plr[15]*8.0f;  
				if(m_dy<0.5f){ m_dy=.35f; }
				if(p_PlayKey(8,1,m_g)!=0 && m_plr[13]<1.0f){ 
					m_plr[4]+=m_dy;
				}
			}      
			//Move down a row, or land
			if(m_plr[4]>0.0f){
				//Land the piece in the grid
				if(m_l==1 && m_EndofGame==0){
					m_n=0;
					m_x=0;
					do{   
						m_y=0;   
						do{          
							tx=(int)(m_x+m_plr[1]);
							ty=(int)(m_y+m_plr[2]);
							// Only empty cells inside the field are filled. Any piece cell still
							// above row 0 ends the game.
							if(tx>-1 && tx<9 && ty>-1 && ty<13 && m_plr[m_n+20]>0.0f && m_grid[pl*2000+(ty*10+tx)*10]==0.0f){    
								m_grid[pl*2000+(ty*10+tx)*10]=m_plr[m_n+20];     
								//Also store detail     
								m_gridi[pl*2000+(ty*10+tx)*10]=m_plri[m_n+20];
							}
							if(ty<0 && m_plr[m_n+20]>0.0f){ m_EndofGame=1; }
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
					// Offset and row change together so the drawn position stays continuous.
					m_plr[4]-=1.0f;
					m_plr[2]+=1.0f;  
				}    
			} 
			m_g+=1; 
		}while(!(m_g>lastPlayer));

		p_DoParticles(1.0f);
		p_ScoreDisplay();

		return 0;
	}
}
