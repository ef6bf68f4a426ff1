package com.RenveRex.JumbleBlocks;

import java.util.regex.Pattern;

// Stand-in for the Monkey X translator's language support: printing, strings, arrays and
// error, which the engine loop in bb_engine turns into the program's exit.
class bb_std_lang{
	public static final double D2R=Math.PI/180.0;
	// Thrown by error(); an empty message is Monkey's plain exit.
	static class ExitError extends RuntimeException{
		ExitError(String t_message){
			super(t_message);
		}
	}
	public static void print(String t_text){
		System.out.println(t_text);
	}
	public static String[] split(String t_text,String t_separator){
		return t_text.split(Pattern.quote(t_separator),-1);
	}
	public static int length(Object[] t_array){
		return t_array.length;
	}
	public static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	public static void error(String t_message){
		throw new ExitError(t_message);
	}
}
