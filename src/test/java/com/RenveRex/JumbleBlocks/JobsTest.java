/*
 * Each test resets the engine statics through GameDriver, calls start(), then feeds keys,
 * characters or clicks a few frames at a time and asserts on c_MyApp's fields, the audio module's
 * recorded channels or the saved-state text. A tapped key counts as hit in one update only, since
 * every update ends by clearing the hits. The state file sits in a fresh temporary folder, so a
 * save carries over only from one start() to the next within the same test.
 */
package com.RenveRex.JumbleBlocks;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

// One test for each job in shared/JOBS.md.
class JobsTest extends GameDriver{
	@Test
	void startLoadsEverythingThenShowsTheMenu(){
		start();
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_J_Loader);
		// These are the image and sound slots the test requires after loading; a null slot names
		// itself in the failure message.
		for(int t_slot:new int[]{1,80,85,86,87,90,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[t_slot],"image "+t_slot);
		}
		for(int t_slot:new int[]{1,2,3,4,5,6,10,11,95,96,98,99}){
			assertNotNull(app.m_sfx[t_slot],"sound "+t_slot);
		}
		// The jingle was the one sound of the start.
		assertEquals(1,app.m_LChan);
		// m_chan[1] is read as a channel number, and the audio module keeps the sound last played
		// on each channel, with the path it was loaded from.
		assertEquals("sfx/096.wav",bb_audio.g_ChannelSound[app.m_chan[1]].m_path);
	}

	@Test
	void menuKeysChooseTheTypeAndConfirmStartsIt(){
		start();
		// One step down moves the selection from 1 to 2 and the type from 2 to 3, so the type runs
		// one ahead of the selection.
		tap(DOWN);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(3,app.m_GameType);
		tap(UP);
		assertEquals(1,app.m_MenuSelect);
		assertEquals(2,app.m_GameType);
		// Enter is pressed without the tap helper so single frames can be checked: mode 11 is
		// expected for the first frame, then 10.
		bb_input.g_KeyEvent(ENTER,true);
		frames(1);
		assertEquals(11,app.m_GameMode);
		frames(1);
		assertEquals(10,app.m_GameMode);
		assertEquals(0.03f,app.m_plr[15]);
	}

	@Test
	void optionsCycleTheSoundAndSaveOnBack(){
		start();
		// A tune is started first so the test can see the sound setting stop the music, state 1
		// going to 0.
		app.p_PlayTune("Jumble",1);
		assertEquals(1,bb_audio.g_MusicState);
		tap(LEFT);
		tap(ENTER);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		tap(DOWN);
		tap(ENTER);
		assertEquals(2,app.m_Set[5]);
		assertEquals(0,bb_audio.g_MusicState);
		tap(ESCAPE);
		assertEquals(0,app.m_OptionsOn);
		// Back saves at once, and item 5 of the saved text is expected to equal Set[5].
		assertEquals("2",saved()[5]);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void creditsPanelOpensFromTheBarAndClosesOnConfirm(){
		start();
		tap(RIGHT);
		tap(ENTER);
		assertEquals(1,app.m_BadgesOn);
		frames(60);
		assertTrue(app.m_credscrB>0);
		tap(ENTER);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	void playClearsASquareAndMovesThePiece(){
		start();
		play();
		// A 3 by 3 square of type 1 on rows 10 to 12 is expected to score 9*9*5 = 405 within the
		// 40 frames, and its cell at column 0, row 12 to be empty two frames later.
		blocks(0,10,3,3,1.0f);
		frames(40);
		assertEquals(405,app.m_Score);
		frames(2);
		assertEquals(0.0f,app.m_grid[(12*10)*10]);
		float t_x=app.m_plr[1];
		tap(LEFT);
		assertEquals(t_x-1.0f,app.m_plr[1]);
		tap(RIGHT);
		assertEquals(t_x,app.m_plr[1]);
		// An L piece turns with confirm.
		piece("0000111000100000");
		frames(1);
		float[] t_before=Arrays.copyOfRange(app.m_plr,20,36);
		tap(ENTER);
		assertFalse(Arrays.equals(t_before,Arrays.copyOfRange(app.m_plr,20,36)));
		float t_y=app.m_plr[2];
		// Holding down for ten frames must take plr[2], the piece's row, at least three rows
		// lower.
		bb_input.g_KeyEvent(DOWN,true);
		frames(10);
		bb_input.g_KeyEvent(DOWN,false);
		assertTrue(app.m_plr[2]>=t_y+3.0f);
		// A block slid onto a taller column while dropping lands on top of it.
		blocks(2,5,1,8,2.0f);
		piece("1000000000000000");
		// The one-block piece starts at column 3, row 3, beside a type 2 column whose top is row
		// 5; with down and left held it must land at column 2, row 4. The loop stops once plr[2]
		// is no longer above zero, or after 20 frames.
		app.m_plr[1]=3.0f;
		app.m_plr[2]=3.0f;
		app.m_plr[4]=-0.1f;
		bb_input.g_KeyEvent(DOWN,true);
		bb_input.g_KeyEvent(LEFT,true);
		for(int t_i=0;t_i<20 && app.m_plr[2]>0.0f;t_i++){
			frames(1);
		}
		bb_input.g_KeyEvent(DOWN,false);
		bb_input.g_KeyEvent(LEFT,false);
		assertEquals(1.0f,app.m_grid[(4*10+2)*10]);
	}

	@Test
	void pauseResumesAndQuits(){
		start();
		play();
		// After enter resumes, 20 frames pass before Paused is expected back at 0; then escape, up
		// and enter pick the other pause choice, which ends the game with reason -1.
		tap(ESCAPE);
		assertEquals(1,app.m_Paused);
		tap(ENTER);
		frames(20);
		assertEquals(0,app.m_Paused);
		tap(ESCAPE);
		tap(UP);
		tap(ENTER);
		assertEquals(1,app.m_EndofGame);
		assertEquals(-1,app.m_EndReason);
	}

	@Test
	void gameOverPutsTheScoreInTheTablesAndSaves(){
		start();
		play();
		app.m_Score=500;
		// A full field with no three by three of one type: the next piece lands above it.
		for(int t_x=0;t_x<9;t_x++){
			for(int t_y=0;t_y<13;t_y++){
				// (x+y)%2+1 gives a checkerboard of types 1 and 2 over columns 0 to 8, rows 0 to
				// 12, so no two neighbouring cells share a type.
				app.m_grid[(t_y*10+t_x)*10]=(t_x+t_y)%2+1;
			}
		}
		bb_input.g_KeyEvent(DOWN,true);
		frames(20);
		bb_input.g_KeyEvent(DOWN,false);
		assertEquals(1,app.m_EndofGame);
		frames(100);
		assertEquals(1,app.m_GameMode);
		// Game type 2's scores are expected at High[10] and High[40], ten places after where type
		// 1's sit, at High[0] and High[30].
		assertEquals(500,app.m_High[10]);
		assertEquals(500,app.m_High[40]);
		// Game type 2's group follows the settings, the badges and game type 1's group.
		assertEquals("500",saved()[56]);
		assertEquals("500",saved()[57]);
	}

	@Test
	void suspendSavesAndTheNextStartLoads(){
		start();
		app.m_Set[5]=3;
		app.m_Badge[40]=true;
		app.m_High[25]=1234;
		// These values exist only in memory, so p_OnSuspend must save them for the second start(),
		// which builds a new app, to load them back.
		app.p_OnSuspend();
		start();
		assertEquals(3,app.m_Set[5]);
		assertTrue(app.m_Badge[40]);
		assertEquals(1234,app.m_High[25]);
	}

	@Test
	void housecallStoresTheAnswer() throws Exception{
		// With the JVM's http.proxyHost and http.proxyPort pointing at this local server on a free
		// port, the game's plain http request reaches it whatever host it names, and the handler
		// records the query.
		HttpServer t_server=HttpServer.create(new InetSocketAddress("localhost",0),0);
		String[] t_answer={"welcome"};
		String[] t_query={null};
		t_server.createContext("/",t_e->{
			t_query[0]=t_e.getRequestURI().getQuery();
			byte[] t_body=t_answer[0].getBytes(StandardCharsets.UTF_8);
			// An empty answer is sent with length -1, which tells the server there is no body at
			// all.
			t_e.sendResponseHeaders(200,t_body.length==0 ? -1 : t_body.length);
			t_e.getResponseBody().write(t_body);
			t_e.close();
		});
		t_server.start();
		System.setProperty("http.proxyHost","localhost");
		System.setProperty("http.proxyPort",String.valueOf(t_server.getAddress().getPort()));
		try{
			bb_.g_J_On_Allow=1;
			// Each round resets J_On_Able and restarts, then runs a frame every 10 ms, up to 500
			// times, until GotURL is set. A non-empty answer must turn J_On_Able on, and an empty
			// one must leave it off.
			for(String t_text:new String[]{"welcome",""}){
				t_answer[0]=t_text;
				bb_.g_J_On_Able=0;
				start();
				for(int t_i=0;t_i<500 && app.m_GotURL==0;t_i++){
					Thread.sleep(10);
					frames(1);
				}
				assertEquals(t_text,app.m_URLData);
				assertEquals(t_text.isEmpty() ? 0 : 1,bb_.g_J_On_Able);
			}
			// t_query keeps only the last request's query, so this checks the second round.
			assertEquals("hello=1&gameID=1",t_query[0]);
		}finally{
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			t_server.stop(0);
		}
	}

	@Test
	void onScreenPadMovesThePiece(){
		start();
		play();
		// click doubles the point for the 960x640 device, so (32,256) is pressed at pixel
		// (64,512).
		float t_x=app.m_plr[1];
		// The pad's left button, at the default place and size.
		click(32.0f,256.0f);
		assertEquals(t_x-1.0f,app.m_plr[1]);
	}

	@Test
	void accelerometerIconStoresTheLevel(){
		bb_.g_AccelerometerControls=1;
		start();
		app.m_J_AX_Level=0.5f;
		app.m_J_AY_Level=0.5f;
		click(24.0f,296.0f);
		assertEquals(0.0f,app.m_J_AX_Level);
		assertEquals(0.0f,app.m_J_AY_Level);
	}

	@Test
	void iCadeLettersPressAndRelease(){
		bb_.g_iCadeControls=1;
		start();
		type('d');
		assertEquals(2,app.m_but[5]);
		assertEquals(1,app.p_PlayKey(5,1,-1));
		type('c');
		assertEquals(0,app.m_but[5]);
		assertEquals(0,app.p_PlayKey(5,1,-1));
	}

	@Test
	void ouyaQuitScreenAndOverscan(){
		bb_.g_isOuya=1;
		start();
		// With the Ouya switch on, escape on the menu is expected to open mode 4 instead of
		// quitting, and enter there to return to mode 1.
		assertEquals(64.0f,bb_.g_overscan);
		tap(ESCAPE);
		assertEquals(4,app.m_GameMode);
		tap(ENTER);
		assertEquals(1,app.m_GameMode);
		tap(LEFT);
		tap(ENTER);
		frames(30);
		// 'U' and 'O' are passed as key codes 85 and 79, the numbers Java gives those letter keys;
		// each step moves Set[14] and the overscan by 16.
		tap('U');
		assertEquals(48,app.m_Set[14]);
		assertEquals(48.0f,bb_.g_overscan);
		tap('O');
		assertEquals(64,app.m_Set[14]);
	}

	@Test
	void debugKeysToggleDebugAndScreenshotMode(){
		start();
		// 112 and 113 are the F1 and F2 key codes.
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		tap(112);
		assertEquals(0,bb_.g_DebugMode);
	}

	@Test
	void backOnTheMenuQuits(){
		start();
		bb_input.g_KeyEvent(ESCAPE,true);
		// Escape on the menu must end the program through error with an empty message, which
		// frames(1) lets out as ExitError; the engine loop turns that into exit status 0.
		bb_std_lang.ExitError t_exit=assertThrows(bb_std_lang.ExitError.class,()->frames(1));
		assertEquals("",t_exit.getMessage());
	}
}
