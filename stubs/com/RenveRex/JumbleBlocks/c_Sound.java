package com.RenveRex.JumbleBlocks;

// Stand-in for Monkey X's mojo.audio Sound: the file's bytes.
class c_Sound{
	String m_path;
	byte[] m_data;
}
