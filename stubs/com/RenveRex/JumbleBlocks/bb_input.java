package com.RenveRex.JumbleBlocks;

import java.util.ArrayDeque;

// Stand-in for Monkey X's mojo.input module, fed by the window's key and mouse events (see
// bb_engine) with Monkey key codes. The mouse is touch 0; there is no game pad and no
// accelerometer. Hits count the presses since the last update.
class bb_input{
	static int[] g_Down=new int[512];
	static int[] g_Hits=new int[512];
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	static boolean g_Keyboard=true;
	static float g_MouseX=0.0f;
	static float g_MouseY=0.0f;
	// Java's key codes are Monkey's but for Enter and Delete.
	static int g_KeyCode(int t_javaCode){
		if(t_javaCode==10){
			return 13;
		}
		if(t_javaCode==127){
			return 46;
		}
		return t_javaCode;
	}
	static void g_KeyEvent(int t_javaCode,boolean t_down){
		int t_key=g_KeyCode(t_javaCode);
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_down && g_Down[t_key]==0){
			g_Hits[t_key]+=1;
		}
		g_Down[t_key]=t_down ? 1 : 0;
	}
	static void g_CharEvent(char t_char){
		if(g_Keyboard){
			g_Chars.add((int)t_char);
		}
	}
	static void g_MouseEvent(float t_x,float t_y){
		g_MouseX=t_x;
		g_MouseY=t_y;
	}
	// Called by the engine loop after each p_OnUpdate.
	static void g_EndUpdate(){
		java.util.Arrays.fill(g_Hits,0);
	}
	public static int g_KeyDown(int t_key){
		return g_Down[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_Hits[t_key];
	}
	public static int g_GetChar(){
		Integer t_char=g_Chars.poll();
		return t_char==null ? 0 : t_char;
	}
	public static int g_EnableKeyboard(){
		g_Keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_Keyboard=false;
		g_Chars.clear();
		return 0;
	}
	public static float g_MouseX(){
		return g_MouseX;
	}
	public static float g_MouseY(){
		return g_MouseY;
	}
	// The left button is key code 1, as in Monkey.
	public static int g_MouseDown(int t_button){
		return t_button==0 ? g_Down[1] : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_Hits[1] : 0;
	}
	public static int g_TouchDown(int t_index){
		return g_MouseDown(t_index);
	}
	public static float g_TouchX(int t_index){
		return t_index==0 ? g_MouseX : 0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0 ? g_MouseY : 0.0f;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
