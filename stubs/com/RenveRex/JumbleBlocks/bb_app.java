package com.RenveRex.JumbleBlocks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for Monkey X's mojo.app module. The saved state is a text file in the working
// directory, or where the system property stateFile names.
class bb_app{
	static final long g_Start=System.nanoTime();
	static int g_UpdateRate=60;
	public static int g_DeviceWidth(){
		return bb_graphics.g_Device.getWidth();
	}
	public static int g_DeviceHeight(){
		return bb_graphics.g_Device.getHeight();
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("stateFile","state.txt"));
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
		return 0;
	}
	public static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
}
