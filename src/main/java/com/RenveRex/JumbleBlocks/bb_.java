package com.RenveRex.JumbleBlocks;

// The main module's globals and its start.
class bb_{
	public static int g_MaxGames=3;
	public static int g_UseHDImages=0;
	public static int g_DebugMode=0;
	public static float g_overscan=0.0f;
	public static int g_J_On_Allow=1;
	public static int g_J_On_Able=0;
	public static int g_GameNum=1;
	// The design screen, and the virtual screen that p_OnRender works out every frame.
	public static float g_rawscrw=480.0f;
	public static float g_rawscrh=320.0f;
	public static float g_jscrw=480.0f;
	public static float g_jscrh=320.0f;
	public static int g_HasMusicStream=1;
	public static int g_FadeOutStyle=2;
	// Platform switches, read once from the Java system properties of the same name.
	public static int g_isOuya=Integer.getInteger("isOuya",0);
	public static int g_OnScreenControls=Integer.getInteger("OnScreenControls",1);
	public static int g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
	public static int g_iCadeControls=Integer.getInteger("iCadeControls",0);
	// A name then a description for each game type, in menu order.
	public static String[] g_MenuSet=new String[]{"Slow","Blocks fall at half speed","Normal","Blocks fall at the usual speed","Fast","Blocks fall at double speed"};
	// p_Menu wraps modulo length-1, so the last entry is never shown.
	public static String[] g_CreditText=new String[]{"Code and design","Graphics","Sound and music","Made with Monkey X","Thanks for playing!",""};
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
