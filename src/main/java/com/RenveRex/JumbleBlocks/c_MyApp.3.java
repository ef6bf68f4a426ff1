package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_KeyPadMouse = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan = 0;

	public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan) {
		// Sounds play only when setting 5 is 1 or 2. An unloaded sound is skipped.
		if (m_Set[5] == 1 || m_Set[5] == 2) {
			if (m_sfx[t_fs] != null) {
				m_LChan++;
				// Voices rotate through channel slots 0 to 23, and the first call uses slot 1.
				// Stopping the slot first cuts off whatever it was playing.
				m_LChan %= 24;
				if (m_LChan < 0) {
					m_LChan = 0;
				}
				if (m_LChan > 31) {
					m_LChan = 0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_fs], m_chan[m_LChan], 0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan], t_fpitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan], t_fvol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan], t_fpan);
			}
		}
		return 0;
	}
	//gui, and text
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh) {
		int t_fo = 0;
		int t_fn = 0;
		for (t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			if (m_td[t_fn] != 0) {
				// A touch counts only if its slot in m_td is nonzero, and the edges are excluded.
				// Example: x 100, width 40 accepts tx strictly between 80 and 120. Any one of the
				// ten touches is enough.
				if (m_tx[t_fn] > t_fx - t_fw * 0.5f && m_ty[t_fn] > t_fy - t_fh * 0.5f && m_tx[t_fn] < t_fw * 0.5f + t_fx && m_ty[t_fn] < t_fh * 0.5f + t_fy) {
					t_fo = 1;
				}
			}
		}
		return t_fo;
	}
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt) {
		String t_fout = t_ftxt;
		int t_fm = 0;
		// t_fd + 1 copies of the fill string come before the number, and slice keeps the last t_fd
		// characters. Example: (7, 3, "0") gives "007". Longer numbers lose their leading digits:
		// 1234 gives "234".
		for (t_fm = 1; t_fm <= t_fd; t_fm = t_fm + 1) {
			t_fout = t_fout + t_ftxt;
		}
		t_fout = t_fout + String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout, -t_fd);
	}
	public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont) {
		String t_fs = " " + t_ftxt;
		int t_fn = 0;
		int t_fl = 0;
		int t_fv = 0;
		float t_fw = 0.0f;
		int t_fwt = 0;
		// measure the total width of the text
		for (t_fn = 0; t_fn <= t_fs.length() - 2; t_fn = t_fn + 1) {
			t_fv = (int)(t_fs.charAt(t_fn)) - 32;
			t_fw = 0;
			if (t_fv == 140) {
				t_fn = t_fn + 1;
				t_fw = 2;
			}
			if (t_fv == 77 || t_fv == 87) {
				t_fw = 2;
			}
			if (t_fv == 45 || t_fv == 55) {
				t_fw = 1;
			}
			if (t_fv == 70 || t_fv == 73 || t_fv == 76) {
				t_fw = -3;
			}
			if (t_fv == 83 || t_fv == 74 || t_fv == 75 || t_fv == 82 || t_fv == 84 || t_fv == 78 || t_fv == 90) {
				t_fw = -1;
			}
			t_fwt = (int)(t_fwt + (m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
		}
		// t_fc sets horizontal alignment: 0 anchors at x, 1 centres on x and 2 ends at x. With
		// t_fcy, 1 leaves y as it is.
		float t_fsx = t_fx + (float)(java.lang.Math.sin((-m_J_Rot - 90.0f) * bb_std_lang.D2R)) * (float)(t_fwt) * (t_fc / 2.0f);
		float t_fsy = t_fy - (float)(java.lang.Math.cos((-m_J_Rot - 90.0f) * bb_std_lang.D2R)) * (float)(t_fwt) * (t_fc / 2.0f);
		float t_plusx = t_fsx + (float)(java.lang.Math.sin((-m_J_Rot) * bb_std_lang.D2R)) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
		float t_plusy = t_fsy - (float)(java.lang.Math.cos((-m_J_Rot) * bb_std_lang.D2R)) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * ((t_fcy - 1.0f) / 2.0f);
		// line start, and the moving draw position
		t_fsx = t_plusx;
		t_fsy = t_plusy;
		t_fx = t_fsx;
		t_fy = t_fsy;
		for (t_fn = 0; t_fn <= t_fs.length() - 1; t_fn = t_fn + 1) {
			t_fv = (int)(t_fs.charAt(t_fn)) - 32;
			t_fw = 0;
			//custom characters for this font
			if (t_fv == 140) {
				t_fn = t_fn + 1;
				t_fw = 4;
				t_fv = (int)(t_fs.charAt(t_fn));
				int key = t_fv;
				if (key == 74) {
					t_fv = 96;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 75) {
					t_fv = 97;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 76) {
					t_fv = 98;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 73) {
					t_fv = 99;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 109;
					}
				} else if (key == 85) {
					t_fv = 100;
					t_fw = 6;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 110;
					}
				} else if (key == 79) {
					t_fv = 101;
					t_fw = 6;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 110;
					}
				} else if (key == 81) {
					t_fv = 102;
				} else if (key == 69) {
					t_fv = 103;
				} else if (key == 70) {
					t_fv = 104;
				} else if (key == 87) {
					t_fv = 105;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 83) {
					t_fv = 106;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 65) {
					t_fv = 107;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				} else if (key == 68) {
					t_fv = 108;
					if (bb_app.g_Millisecs() % 500 < 200 && m_KeyPadMouse == 1) {
						t_fv = 104;
					}
				}
				if (m_KeyPadMouse == 0) {
					t_fv = t_fv + 16;
				}
			}
			if (t_fv == 77 || t_fv == 87) {
				t_fw = 2;
			}
			if (t_fv == 45 || t_fv == 55) {
				t_fw = 1;
			}
			if (t_fv == 70 || t_fv == 73 || t_fv == 76) {
				t_fw = -3;
			}
			if (t_fv == 83 || t_fv == 74 || t_fv == 75 || t_fv == 82 || t_fv == 84 || t_fv == 78 || t_fv == 90) {
				t_fw = -1;
			}
			// "\n" starts a new line
			if ((int)(t_fs.charAt(t_fn)) == 92 && (int)(t_fs.charAt(t_fn + 1)) == 110) {
				t_fn = t_fn + 1;
				t_fv = -32;
				t_fl = t_fl + 1;
				t_fx = t_fsx + (float)(java.lang.Math.sin((-m_J_Rot + 180.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * (float)(t_fl)) + (float)(java.lang.Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
				t_fy = t_fsy - (float)(java.lang.Math.cos((-m_J_Rot + 180.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * (float)(t_fl));
			}
			// The glyph frame is the character code minus 32, so a space (0) is never drawn.
			if (t_fv > 0 && t_fv < 128) {
				p_DrawImg(m_J_Font + t_plusfont, t_fx, t_fy, (float)t_fv);
			}
			if (t_fv > -32) {
				t_fx = t_fx + (float)(java.lang.Math.sin((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
				t_fy = t_fy - (float)(java.lang.Math.cos((-m_J_Rot + 90.0f) * bb_std_lang.D2R)) * ((m_imgd[m_J_Font * 3] + t_fw) * m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_fr) {
		// The angle is stored negated, and Text negates it again.
		m_J_Rot = -t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx, float t_fy, float t_fw, float t_fh) {
		int t_fo = 0;
		int t_fn = 0;
		// This is the squared half-diagonal, so the circle passes through the box corners.
		// Example: w 6, h 8 gives 9 + 16 = 25, a radius of 5. Unlike the centred test, the edge
		// counts as inside.
		float t_fda = t_fw / 2.0f * (t_fw / 2.0f) + t_fh / 2.0f * (t_fh / 2.0f);
		for (t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			if (m_td[t_fn] != 0) {
				if ((m_tx[t_fn] - t_fx) * (m_tx[t_fn] - t_fx) + (m_ty[t_fn] - t_fy) * (m_ty[t_fn] - t_fy) <= t_fda) {
					t_fo = 1;
				}
			}
		}
		return t_fo;
	}
	//graphics
	public final int p_Ink(int t_fn, float t_fd) {
		float t_fr = 0.0f;
		float t_fg = 0.0f;
		float t_fb = 0.0f;
		int fn2 = t_fn;
		if (fn2 == 1) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.1f;
		} else if (fn2 == 2) {
			t_fr = 1.0f;
			t_fg = 0.5f;
			t_fb = 0.1f;
		} else if (fn2 == 3) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		} else if (fn2 == 4) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 0.1f;
		} else if (fn2 == 5) {
			t_fr = 0.1f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		} else if (fn2 == 6) {
			t_fr = 0.1f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		} else if (fn2 == 7) {
			t_fr = 0.5f;
			t_fg = 0.1f;
			t_fb = 1.0f;
		} else if (fn2 == 8) {
			t_fr = 1.0f;
			t_fg = 0.1f;
			t_fb = 0.5f;
		} else if (fn2 == 9) {
			t_fr = 1.0f;
			t_fg = 1.0f;
			t_fb = 1.0f;
		} else {
			t_fr = 0.3f;
			t_fg = 0.3f;
			t_fb = 0.3f;
		}
		// t_fd scales brightness and the result is clamped to 0 to 255. Example: ink 2 at 0.5
		// gives 127.5, 63.75, 12.75.
		t_fr = t_fr * t_fd * 255.0f;
		t_fg = t_fg * t_fd * 255.0f;
		t_fb = t_fb * t_fd * 255.0f;
		if (t_fr < 0) {
			t_fr = 0;
		}
		if (t_fr > 255) {
			t_fr = 255;
		}
		if (t_fg < 0) {
			t_fg = 0;
		}
		if (t_fg > 255) {
			t_fg = 255;
		}
		if (t_fb < 0) {
			t_fb = 0;
		}
		if (t_fb > 255) {
			t_fb = 255;
		}
		m_J_R = t_fr;
		m_J_G = t_fg;
		m_J_B = t_fb;
		return 0;
	}
	public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
		// Each record is 15 floats, so the 37500-float buffer holds 2500 records. This bound keeps
		// room for the last one. When the buffer is full the oval is dropped without notice.
		if (m_sprtup < 37485) {
			m_sprt[m_sprtup] = -3716;
			m_sprt[m_sprtup + 1] = t_fx;
			m_sprt[m_sprtup + 2] = t_fy;
			m_sprt[m_sprtup + 6] = 0;
			m_sprt[m_sprtup + 4] = t_fw;
			m_sprt[m_sprtup + 5] = t_fh;
			m_sprt[m_sprtup + 3] = m_J_Rot;
			m_sprt[m_sprtup + 7] = m_J_A;
			m_sprt[m_sprtup + 10] = m_J_R;
			m_sprt[m_sprtup + 11] = m_J_G;
			m_sprt[m_sprtup + 12] = m_J_B;
			m_sprt[m_sprtup + 13] = m_J_Blend;
			m_sprtup = m_sprtup + 15;
		}
		return 0;
	}
	//badges
	public final String p_BadgeID(int t_fn) {
		// The format is "name|detail", and BadgeDetail needs the pipe to be present.
		String t_fo = "";
		int id = t_fn;
		if (id == 0) {
			t_fo = "Test Badge|This is a Test Badge which has no purpose.";
		} else {
			t_fo = "Odd Badge|This badge hasn't been defined!";
		}
		return t_fo;
	}
	public final String p_BadgeName(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn), "|")[0];
	}
	public final String p_BadgeDetail(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn), "|")[1];
	}
}
