package com.RenveRex.JumbleBlocks;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Drives the game as the engine loop does: bbMain, p_OnCreate, then frames, with input fed
// through the stand-in input module. The device is 960x640, so virtual points are doubled.
abstract class GameDriver{
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,ENTER=13,ESCAPE=27;
	@TempDir
	Path dir;
	c_MyApp app;

	@BeforeEach
	void resetEngine(){
		System.setProperty("stateFile",dir.resolve("state.txt").toString());
		bb_.g_J_On_Allow=0;
		bb_.g_J_On_Able=0;
		bb_.g_isOuya=0;
		bb_.g_OnScreenControls=1;
		bb_.g_AccelerometerControls=0;
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_.g_overscan=0.0f;
		Arrays.fill(bb_input.g_Down,0);
		Arrays.fill(bb_input.g_Hits,0);
		bb_input.g_Chars.clear();
		bb_input.g_Keyboard=true;
		bb_graphics.g_SetDeviceSize(960,640);
	}
	// Starts the program and runs it until the menu has slid in.
	c_MyApp start(){
		bb_.bbMain();
		app=(c_MyApp)bb_engine.g_App;
		app.p_OnCreate();
		frames(60);
		return app;
	}
	void frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i++){
			bb_engine.g_Frame();
		}
	}
	void tap(int t_key){
		bb_input.g_KeyEvent(t_key,true);
		frames(2);
		bb_input.g_KeyEvent(t_key,false);
		frames(4);
	}
	void type(char t_char){
		bb_input.g_CharEvent(t_char);
		frames(1);
	}
	// Presses the mouse at a virtual point for two frames.
	void click(float t_x,float t_y){
		bb_input.g_MouseEvent(t_x*2.0f,t_y*2.0f);
		bb_input.g_KeyEvent(1,true);
		frames(2);
		bb_input.g_KeyEvent(1,false);
		frames(4);
	}
	// Starts a game of the type selected on the menu.
	void play(){
		tap(ENTER);
		frames(4);
	}
	// Empties the grid and puts a rectangle of one block type at column x, row y.
	void blocks(int t_x,int t_y,int t_w,int t_h,float t_type){
		Arrays.fill(app.m_grid,0,2000,0.0f);
		for(int t_cx=t_x;t_cx<t_x+t_w;t_cx++){
			for(int t_cy=t_y;t_cy<t_y+t_h;t_cy++){
				app.m_grid[(t_cy*10+t_cx)*10]=t_type;
			}
		}
	}
	// Makes the falling piece the given 4 by 4 shape, index x*4+y as in bb_shapes.
	void piece(String t_shape){
		for(int t_n=0;t_n<16;t_n++){
			app.m_plr[20+t_n]=t_shape.charAt(t_n)-'0';
		}
	}
	String[] saved(){
		return bb_app.g_LoadState().split("\\|",-1);
	}
}
