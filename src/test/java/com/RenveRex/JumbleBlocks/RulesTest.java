/*
 * Checks the rules directly on c_MyApp: the clear rule, the score tables, spinning at a wall,
 * checksummed loading, key mapping and the text helpers.
 */
package com.RenveRex.JumbleBlocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// The rules the jobs rest on.
class RulesTest extends GameDriver{
	// Puts a rectangle in an empty field and runs one frame; true when it is marked to clear.
	boolean matches(int t_x,int t_y,int t_w,int t_h){
		blocks(t_x,t_y,t_w,t_h,1.0f);
		app.m_plr[82]=0.0f;
		frames(1);
		return app.m_plr[82]>0.0f;
	}

	@Test
	void matchingRule(){
		start();
		play();
		// A full row of nine matches and eight do not; nor does a square resting on an empty row
		// 12.
		assertTrue(matches(0,12,9,1),"row of nine");
		assertFalse(matches(0,12,8,1),"row of eight");
		assertFalse(matches(0,10,2,3),"two wide");
		assertFalse(matches(0,9,3,3),"nothing below");
		blocks(0,10,3,3,1.0f);
		app.m_grid[(12*10+5)*10]=2.0f;
		// One cell with -0.5 in its third float is enough to stop the square from matching.
		app.m_grid[(12*10+5)*10+2]=-0.5f;
		app.m_plr[82]=0.0f;
		frames(1);
		assertEquals(0.0f,app.m_plr[82],"while a cell falls");
		// Overlapping rectangles count each cell once: 12 cells give 12*12*5.
		app.m_Score=0;
		assertTrue(matches(0,10,4,3));
		frames(40);
		assertEquals(720,app.m_Score);
	}

	@Test
	void scoreMergeKeepsTheTopTenAndPushesTheLastTen(){
		start();
		app.m_GameType=1;
		for(int t_i=0;t_i<10;t_i++){
			app.m_High[t_i]=100-t_i*10;
		}
		app.m_Score=5;
		app.p_LoadMenu();
		// Score 5 leaves the top ten unchanged but goes first in the last-ten list at High[30].
		// Then 85 goes in third, 10 drops off, and 5 moves to High[31].
		assertEquals(10,app.m_High[9]);
		assertEquals(5,app.m_High[30]);
		app.m_Score=85;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{100,90,85,80,70,60,50,40,30,20},java.util.Arrays.copyOfRange(app.m_High,0,10));
		assertEquals(85,app.m_High[30]);
		assertEquals(5,app.m_High[31]);
	}

	@Test
	void spinShiftsAwayFromTheWallAndKeepsTheBottomRow(){
		start();
		play();
		piece("0000111100000000");
		app.m_plr[1]=-1.0f;
		app.m_plr[2]=5.0f;
		// The bar stands in shape column 1, so at plr[1] = -1 it is in board column 0 with its
		// bottom at row 5+3 = 8. Laid flat in shape row 2, it needs plr[1] = 0 to stay on the
		// board and plr[2] = 6 to keep its bottom at 6+2 = 8.
		app.m_plr[85]=8.0f;
		app.p_Spin(0,1);
		assertEquals(0.0f,app.m_plr[1]);
		assertEquals(6.0f,app.m_plr[2]);
		for(int t_x=0;t_x<4;t_x++){
			assertEquals(1.0f,app.m_plr[20+t_x*4+2]);
		}
	}

	@Test
	void loadResetsEachPartWhoseChecksumFails(){
		start();
		app.m_Set[5]=3;
		app.m_Badge[3]=true;
		app.m_High[0]=100;
		app.m_High[10]=200;
		app.p_Save();
		String[] t_items=saved();
		// Settings, badges and game type 1's scores each get a wrong checksum.
		for(int t_i:new int[]{25,34,55}){
			t_items[t_i]=String.valueOf(Integer.parseInt(t_items[t_i])+1);
		}
		bb_app.g_SaveState(String.join("|",t_items));
		start();
		// The three damaged parts reset, while type 2's 200 survives under its own checksum.
		assertEquals(1,app.m_Set[5]);
		assertFalse(app.m_Badge[3]);
		assertEquals(0,app.m_High[0]);
		assertEquals(200,app.m_High[10]);
	}

	@Test
	void playKeyMapsWithoutAPadAndWithICade(){
		start();
		bb_input.g_KeyEvent('W',true);
		assertEquals(1,app.p_PlayKey(0,1,-1));
		assertEquals(0,app.p_PlayKey(98,1,-1));
		bb_.g_iCadeControls=1;
		assertEquals(0,app.p_PlayKey(0,1,-1));
		bb_input.g_KeyEvent(UP,true);
		assertEquals(1,app.p_PlayKey(0,1,-1));
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,1,-1));
		bb_.g_iCadeControls=0;
		bb_.g_isOuya=1;
		app.m_but[19]=1;
		assertEquals(1,app.p_PlayKey(99,1,-1));
	}

	@Test
	void rstrPadsAndCutsAndTextBreaksLines(){
		start();
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("234",app.p_rstr(1234,3,"0"));
		app.p_ResetDraw();
		app.m_sprtup=0;
		// The "\\n" here is a backslash and an n, which p_Text takes as a line break. Three glyphs
		// of 15 floats each give 45, and C is drawn at A's x, 10 further down.
		app.p_Text(0.0f,0.0f,"AB\\nC",0.0f,0.0f,0);
		assertEquals(45,app.m_sprtup);
		assertEquals(app.m_sprt[1],app.m_sprt[31]);
		assertEquals(app.m_sprt[2]+10.0f,app.m_sprt[32]);
	}
}
