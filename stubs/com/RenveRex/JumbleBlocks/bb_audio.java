/*
 * Nothing is heard: calls are only recorded, and PlaySound ignores its flags, so a looping sound
 * is stored like any other.
 */
package com.RenveRex.JumbleBlocks;

import java.io.InputStream;

// Stand-in for Monkey X's mojo.audio module and the sound device: no output, it keeps each
// channel's sound, playing state, rate, volume and pan, and the music's path, loop and state.
class bb_audio{
	static c_Sound[] g_ChannelSound=new c_Sound[33];
	static boolean[] g_ChannelPlaying=new boolean[33];
	static float[] g_ChannelRate=new float[33];
	static float[] g_ChannelVolume=new float[33];
	static float[] g_ChannelPan=new float[33];
	static String g_MusicPath="";
	static int g_MusicLoop=0;
	// 0 stopped, 1 playing, 2 paused.
	static int g_MusicState=0;
	public static c_Sound g_LoadSound(String t_path){
		try(InputStream t_in=bb_audio.class.getClassLoader().getResourceAsStream(t_path)){
			if(t_in==null){
				return null;
			}
			c_Sound t_sound=new c_Sound();
			t_sound.m_path=t_path;
			t_sound.m_data=t_in.readAllBytes();
			return t_sound;
		}catch(Exception t_e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		g_ChannelPlaying[t_channel]=true;
		g_ChannelRate[t_channel]=1.0f;
		g_ChannelVolume[t_channel]=1.0f;
		g_ChannelPan[t_channel]=0.0f;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_ChannelPlaying[t_channel]=false;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_MusicPath=t_path;
		g_MusicLoop=t_flags;
		g_MusicState=1;
		return 0;
	}
	public static int g_StopMusic(){
		g_MusicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
		}
		return 0;
	}
}
