/*
 * Draws straight into the device image with Java2D, and the flags given to the image loaders are
 * ignored.
 */
package com.RenveRex.JumbleBlocks;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stand-in for Monkey X's mojo.graphics module: a plain Java2D renderer that draws into the
// device image, which the window in bb_engine shows.
class bb_graphics{
	static BufferedImage g_Device;
	static Graphics2D g_Canvas;
	static float g_Red=255.0f;
	static float g_Green=255.0f;
	static float g_Blue=255.0f;
	static float g_Alpha=1.0f;
	static{
		g_SetDeviceSize(960,640);
	}
	static void g_SetDeviceSize(int t_width,int t_height){
		g_Device=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB);
		g_Canvas=g_Device.createGraphics();
	}
	static float g_Unit(float t_value){
		return Math.max(0.0f,Math.min(1.0f,t_value));
	}
	static Graphics2D g_Paint(){
		g_Canvas.setComposite(AlphaComposite.SrcOver);
		g_Canvas.setColor(new Color(g_Unit(g_Red/255.0f),g_Unit(g_Green/255.0f),g_Unit(g_Blue/255.0f),g_Unit(g_Alpha)));
		return g_Canvas;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Red=t_r;
		g_Green=t_g;
		g_Blue=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Alpha=t_alpha;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Paint().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	public static int g_DrawPoly(float[] t_verts){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_verts[0],t_verts[1]);
		for(int t_i=2;t_i+1<t_verts.length;t_i+=2){
			t_path.lineTo(t_verts[t_i],t_verts[t_i+1]);
		}
		t_path.closePath();
		g_Paint().fill(t_path);
		return 0;
	}
	// Reads the PNG from the class path and cuts its frames row by row, left to right; null
	// when the file is missing.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getClassLoader().getResourceAsStream(t_path)){
			if(t_in==null){
				return null;
			}
			BufferedImage t_read=ImageIO.read(t_in);
			BufferedImage t_sheet=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
			t_sheet.createGraphics().drawImage(t_read,0,0,null);
			int t_columns=Math.max(1,t_sheet.getWidth()/t_frameWidth);
			c_Image t_image=new c_Image();
			t_image.m_frames=new BufferedImage[t_frames];
			for(int t_f=0;t_f<t_frames;t_f++){
				t_image.m_frames[t_f]=t_sheet.getSubimage(t_f%t_columns*t_frameWidth,t_f/t_columns*t_frameHeight,t_frameWidth,t_frameHeight);
			}
			return t_image;
		}catch(Exception t_e){
			return null;
		}
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		c_Image t_image=new c_Image();
		t_image.m_frames=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			t_image.m_frames[t_f]=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB);
		}
		return t_image;
	}
	// Draws the frame centred on x,y, scaled, turned counter-clockwise by the rotation in
	// degrees and tinted by the present colour and alpha.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_frames.length){
			return 0;
		}
		BufferedImage t_src=t_image.m_frames[t_frame];
		AffineTransform t_saved=g_Canvas.getTransform();
		g_Canvas.translate(t_x,t_y);
		g_Canvas.rotate(-t_rotation*bb_std_lang.D2R);
		g_Canvas.scale(t_scaleX,t_scaleY);
		g_Canvas.translate(-t_src.getWidth()/2.0,-t_src.getHeight()/2.0);
		if(g_Red>=255.0f && g_Green>=255.0f && g_Blue>=255.0f){
			g_Canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Unit(g_Alpha)));
			g_Canvas.drawImage(t_src,0,0,null);
		}else{
			g_Canvas.setComposite(AlphaComposite.SrcOver);
			float[] t_scales=new float[]{g_Unit(g_Red/255.0f),g_Unit(g_Green/255.0f),g_Unit(g_Blue/255.0f),g_Unit(g_Alpha)};
			g_Canvas.drawImage(t_src,new RescaleOp(t_scales,new float[4],null),0,0);
		}
		g_Canvas.setTransform(t_saved);
		return 0;
	}
}
