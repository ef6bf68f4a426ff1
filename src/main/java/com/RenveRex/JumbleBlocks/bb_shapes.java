package com.RenveRex.JumbleBlocks;

// The pieces. Each is a 4 by 4 box as 16 characters, index x*4+y (column x, row y);
// a character above '0' is a block.
class bb_shapes{
	public static String g_GetShape(int t_n){
		String[] t_shapes=new String[]{
			"0000111100000000","0000011001100000","0100011001000000","0010011001000000",
			"0100011000100000","0000111000100000","0000001011100000","0000010000000000",
			"0000010001000000","0100010001000000","0000011000100000","0100111001000000",
			"0110001001100000","0000011101110000","0000011101100000","1110001000100000"};
		return t_shapes[t_n];
	}
}
