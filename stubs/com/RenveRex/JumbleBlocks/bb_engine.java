/*
 * Every timer tick runs exactly one update and one render, then repaints, with no catch-up when
 * ticks run late.
 */
package com.RenveRex.JumbleBlocks;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for Monkey X's mojo game loop and its host window: a Swing window that shows the
// device image, feeds bb_input from its key and mouse events, and calls the registered app's
// p_OnCreate, then p_OnUpdate and p_OnRender at the update rate. bb_std_lang.error ends the
// program: an empty message exits with status 0, any other is printed and exits 1.
public class bb_engine{
	static c_App g_App;
	static Timer g_Timer;
	public static void main(String[] t_args){
		bb_.bbMain();
		SwingUtilities.invokeLater(bb_engine::g_Open);
	}
	static void g_Frame(){
		g_App.p_OnUpdate();
		bb_input.g_EndUpdate();
		g_App.p_OnRender();
	}
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(bb_std_lang.ExitError t_e){
			if(t_e.getMessage().isEmpty()){
				System.exit(0);
			}
			System.err.println(t_e.getMessage());
			System.exit(1);
		}
	}
	static void g_Open(){
		JFrame t_window=new JFrame();
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_Device,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(960,640));
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_KeyEvent(t_e.getKeyCode(),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_KeyEvent(t_e.getKeyCode(),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.g_CharEvent(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY());
				// Only the left button is passed on, as key code 1.
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_KeyEvent(1,true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY());
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_KeyEvent(1,false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_window.addWindowListener(new WindowAdapter(){
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(g_App::p_OnSuspend);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(g_App::p_OnResume);
			}
			@Override
			public void windowClosing(WindowEvent t_e){
				g_Run(g_App::p_OnSuspend);
				System.exit(0);
			}
		});
		t_window.add(t_panel);
		t_window.pack();
		t_window.setVisible(true);
		t_panel.requestFocusInWindow();
		bb_graphics.g_SetDeviceSize(Math.max(1,t_panel.getWidth()),Math.max(1,t_panel.getHeight()));
		g_Run(g_App::p_OnCreate);
		// The delay is in whole milliseconds: at 60 Hz, 1000/60 gives 16 ms, about 62 ticks a
		// second instead of 60.
		g_Timer=new Timer(1000/bb_app.g_UpdateRate,t_e->{
			if(t_panel.getWidth()>0 && t_panel.getHeight()>0 && (t_panel.getWidth()!=bb_app.g_DeviceWidth() || t_panel.getHeight()!=bb_app.g_DeviceHeight())){
				bb_graphics.g_SetDeviceSize(t_panel.getWidth(),t_panel.getHeight());
			}
			g_Run(bb_engine::g_Frame);
			t_panel.repaint();
			g_Timer.setDelay(1000/Math.max(1,bb_app.g_UpdateRate));
		});
		g_Timer.start();
	}
}
