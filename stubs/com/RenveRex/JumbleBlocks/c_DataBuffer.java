package com.RenveRex.JumbleBlocks;

// Stand-in for Monkey X's brl.databuffer DataBuffer; the game only declares a field of it.
class c_DataBuffer{
}
