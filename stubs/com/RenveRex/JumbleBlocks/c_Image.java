package com.RenveRex.JumbleBlocks;

import java.awt.image.BufferedImage;

// Stand-in for Monkey X's mojo.graphics Image: its frames, cut from the sheet.
class c_Image{
	BufferedImage[] m_frames;
}
