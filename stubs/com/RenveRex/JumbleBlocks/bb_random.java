package com.RenveRex.JumbleBlocks;

// Stand-in for Monkey X's monkey.random module: a linear congruential generator over g_Seed.
class bb_random{
	public static int g_Seed=1234;
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return t_low+(t_high-t_low)*((float)(g_Seed>>>8)/16777216.0f);
	}
}
