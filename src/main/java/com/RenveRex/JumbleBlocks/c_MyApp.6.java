package com.RenveRex.JumbleBlocks;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0;
    int m_n=0;
    int[] m_High = new int[bb_.g_MaxGames*10*5];
    int m_a=0;
    int m_ScreenshotMode=0;
    float m_J_R=0;
    float m_J_G=0;
    float m_J_B=0;
    int m_m=0;
    int m_x=0;
    float[] m_plr = new float[500*10];
    int m_Score=0;
    float m_scrx=0;
    float m_scry=0;
    int m_b=0;
    int m_MostParticles=250;
    float[] m_Part = new float[5100];
    int m_ShowScore=0;

    //##### MYAPP METHODS #####
    public final int p_DoParticles(float t_fz){
        p_ResetDraw();
        // Particles use 10 floats each: slot 0 is the type (0 means unused), 1-2 position, 3-4
        // velocity and 7 the remaining alpha. The loop is inclusive, so slots 0 to 250 are
        // processed.
        for(int t_i=0;t_i<=m_MostParticles;t_i=t_i+1){
            int t_p3=t_i*10;
            if(m_Part[t_p3]>0.0f){
                m_Part[t_p3+1]+=m_Part[t_p3+3];
                m_Part[t_p3+2]+=m_Part[t_p3+4];
                m_Part[t_p3+5]+=m_Part[t_p3+6];
                p_SetRot(m_Part[t_p3+5]);
                if(m_Part[t_p3]==99.0f){
                    p_SetRot(0.0f);
                }
                if(m_Part[t_p3]==2.0f){
                    m_Part[t_p3+3]*=0.95f;
                    m_Part[t_p3+4]+=0.2f;
                }
                if(m_Part[t_p3]==3.0f){
                    m_Part[t_p3+3]*=0.98f;
                    m_Part[t_p3+4]+=0.2f;
                    // Type 3 bounces: once its y passes slot 5, it gets a fresh random upward
                    // speed.
                    if(m_Part[t_p3+2]>m_Part[t_p3+5]){
                        m_Part[t_p3+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
                    }
                }
                p_Alpha(m_Part[t_p3+7]);
                // Alpha above 1 is drawn as 1 but kept, so the particle stays fully visible until
                // it fades below 1.
                if(m_Part[t_p3+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz,-3717.0f);
                m_J_R=255.0f;
                m_J_G=255.0f;
                m_J_B=255.0f;
                p_Ink((int)(m_Part[t_p3+8]),1.0f);
                if(m_Part[t_p3]>0.0f && m_Part[t_p3]<10.0f){
                    p_DrawImg(96,m_Part[t_p3+1]-m_scrx,m_Part[t_p3+2]-m_scry,m_Part[t_p3+9]);
                }
                if(m_Part[t_p3]==16.0f){
                    p_Ink((int)(m_Part[t_p3+8]),1.0f);
                    // Snaps to the 16-pixel grid, so x 37 is drawn at 32.
                    p_Rect((float)Math.floor((m_Part[t_p3+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_p3+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_p3]==99.0f){
                    p_Text(m_Part[t_p3+1]-m_scrx,m_Part[t_p3+2]-m_scry,String.valueOf((int)(m_Part[t_p3+9])),1.0f,1.0f,0);
                }
                // Type 4 fades only at 0.003 per frame, while type 16 takes both steps, 0.013 per
                // frame.
                if(m_Part[t_p3]!=4.0f){
                    m_Part[t_p3+7]-=0.01f;
                }
                if(m_Part[t_p3]==4.0f || m_Part[t_p3]==16.0f){
                    m_Part[t_p3+7]-=0.003f;
                }
                if(m_Part[t_p3+7]<0.0f){
                    m_Part[t_p3]=0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Returns an empty string outside 1 to 30.
     */
    public final String p_Nth(int t_n){
        String t_o="";
        if(t_n==1){
            t_o="1st";
        }else if(t_n==2){
            t_o="2nd";
        }else if(t_n==3){
            t_o="3rd";
        }else if(t_n==4){
            t_o="4th";
        }else if(t_n==5){
            t_o="5th";
        }else if(t_n==6){
            t_o="6th";
        }else if(t_n==7){
            t_o="7th";
        }else if(t_n==8){
            t_o="8th";
        }else if(t_n==9){
            t_o="9th";
        }else if(t_n==10){
            t_o="10th";
        }else if(t_n==11){
            t_o="11th";
        }else if(t_n==12){
            t_o="12th";
        }else if(t_n==13){
            t_o="13th";
        }else if(t_n==14){
            t_o="14th";
        }else if(t_n==15){
            t_o="15th";
        }else if(t_n==16){
            t_o="16th";
        }else if(t_n==17){
            t_o="17th";
        }else if(t_n==18){
            t_o="18th";
        }else if(t_n==19){
            t_o="19th";
        }else if(t_n==20){
            t_o="20th";
        }else if(t_n==21){
            t_o="21st";
        }else if(t_n==22){
            t_o="22nd";
        }else if(t_n==23){
            t_o="23rd";
        }else if(t_n==24){
            t_o="24th";
        }else if(t_n==25){
            t_o="25th";
        }else if(t_n==26){
            t_o="26th";
        }else if(t_n==27){
            t_o="27th";
        }else if(t_n==28){
            t_o="28th";
        }else if(t_n==29){
            t_o="29th";
        }else if(t_n==30){
            t_o="30th";
        }
        return t_o;
    }
    public final int p_ScoreDisplay(){
        // Closes a sixth of the gap each frame. Integer division stops moving under a gap of 6, so
        // the next check snaps it.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
            m_ShowScore=m_Score;
        }
        if(m_ScreenshotMode!=1){
            p_ResetDraw();
            p_SetCol(100.0f,255.0f,100.0f,0.8f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,0.8f);
            m_a=10;
            m_b=m_High[(m_GameType-1)*10+9];
            // Counting down leaves the lowest entry beaten or empty, and the one above it becomes
            // the target. If none is beaten, it shows "11th" against the 10th score.
            for(m_m=9;m_m>=1;m_m=m_m+-1){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m-1;
                    m_b=m_High[(m_GameType-1)*10+(m_m-1)];
                }
            }
            p_SetSize(1.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
            p_SetSize(0.75f,-3717.0f);
            // Draws one icon per count in m_plr[99], 16 pixels apart.
            for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
                m_x+=16;
                p_DrawImg(97,(float)(m_x),24.0f,11.0f);
            }
            p_ResetDraw();
        }
        return 0;
    }
}
