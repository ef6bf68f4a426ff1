package com.RenveRex.JumbleBlocks;

// Stand-in for Monkey X's mojo.app App class: the base of the game, registered with the
// engine loop in bb_engine, which calls the On* methods.
class c_App{
	public final c_App m_App_new(){
		bb_engine.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
