/*
 * Runs a MIDP game canvas. paint polls the key states, moves a screen-state machine (splash,
 * intro, language, sound, menu, help, about, keys, high score, play, end menu) and draws the
 * current screen into the off-screen buffer, then flushes only the centred 240x320 design area.
 * The constructor reads the text, glyph and sprite-coordinate tables from resource files and
 * computes the layout, and every draw method then works from those tables and from many shared int
 * fields. Image sets are swapped by freeing all of them with resimYoket and then loading either
 * the menu set (vinyetYukle1) or the play set (resimYukle1). Clicks and splashes sound through
 * SoundManager or the polling SesThread, and the Depo thread keeps the best score in a record
 * store.
 */
package app1;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * All fields are package-visible and shared by paint, the draw methods and the two nested threads;
 * several ints (state, col, row, scrollOffset, tmp) are also reused as scratch by unrelated
 * methods, so a value only means something right after the code that set it.
 */
public class TurtlemaniaCanvas extends GameCanvas{
    Graphics g1;
    Turtlemania myMidlet;
    boolean pause=false;
    /**
     * goster selects the screen paint serves: 1 splash, 2 intro, 3 language, 4 sound, 5 menu, 6
     * help, 7 about, 8 keys, 9 high score, 10 play, 11 end menu; 20 matches no draw branch and is
     * set while images are freed and reloaded. state is 0 until the current screen's wipe-in has
     * run; ycord and ycord1 are the menu and end-menu cursors, col and row the language cursor.
     */
    int scx, scy,col,row,state,basla,dil1=0,level=3,num1,num2,r1,r2,r3,r4,r5,r6,sx,sy,bgx,bgy,scrollOffset,goster,ch,x1,y1,tmp,sayi1,nm,frame,baslat,sonuc,dur,tip;
    String bg1,bg2,bg3,s1,s2,s3,sesisim,sesisim1="/maymun01.wav",sesisim2="/su02.wav",harf1="hello";
    /**
     * puan is the running score; buyuk receives the stored best score from Depo and is shown on
     * the high-score screen; en is a second scale used for player sprite offsets.
     */
    int ortala=1,en,buyuk,puan=10;
    Player p1, p2;
    /**
     * 1 means sound on and 0 off; the constructor ends by setting 0, so sound stays off until it
     * is chosen on the sound screen.
     */
    int ses=1;
    /**
     * Opened with platformRequest by the last menu entry (ycord 7) just before the MIDlet exits.
     */
    String url = "http://publisher.example/?partner=PARTNER";
    StringBuffer sb=new StringBuffer();
    String[] harf;
    String[][] dil;
    /**
     * letter[language][text] holds glyph numbers read by dosyaOku; harfx[font][glyph] holds x, y,
     * width and height in the glyph sheet; num[sheet][digit] holds the same four values for the
     * digit sheet in resim[2]; dizi[set][frame] holds six sprite values read by grafikdosyaOku.
     */
    int[][][] harfx,num,dizi,letter=new int[4][][];
    /**
     * Scratch rows for sayiyaz, one per digit of the number being drawn.
     */
    int[][] sayi;
    Image[] resim;
    /**
     * im[set][frame] holds one image set at a time, the menu set or the play set, depending on
     * which loader ran after the last resimYoket.
     */
    Image[][] im;
    Random random=new Random();
    /**
     * Byte buffer written by Depo while it reads or stores the best score.
     */
    byte[] data;
    /**
     * Free heap in bytes; resimYukle1 measures it again, and the falling frames im[2] are loaded
     * and drawn only when it is above 500000.
     */
    double mem;
    /**
     * Created with the canvas and started in the constructor; startLevel replaces it and
     * resimYoket sets the field to null.
     */
    SesThread sThread= new SesThread(this);
    /**
     * In play, may and may2 pick the player frame, mayx and mayy its anchor, kay and kay1 the hop
     * direction and its frame count, yon1 the facing (1 or -1), sol the camera shift near either
     * end, egil the crouch countdown, tim1 to tim4 and uctu1 the level-3 platform variants, and gg
     * the key debounce flag.
     */
    int ky,gg,cont,oran,may=0,may1,may2,mayx,mayy,mayy1,kapy,alt,uc1=1,uc2,bas1=0,sol,egil,yon1=1,tim1,tim2,tim3,tim4,uctu1,kar1,kar2;
    /**
     * adim is the player position from 0 at the start to -30 at the far end, changing by 5 per
     * hop; elma1 is 1 while an item is carried, elma2 and elma3 drive the pick-up and drop-off
     * frames, elma4 counts delivered items, can counts lives, dusme and dusme1 run a fall, and
     * karx, kary, karyon, kar2 and kar3 move the flying sprite, with kargaelma set while it holds
     * the item.
     */
    int karx,kary,kar3,kargaelma,elma1,elma2,elma3,elma4=0,can=10,karyon=1,adim,yer,dusme,dusme1,ycord1=0,ycord=0,ydown=1,kur1,kur2,kur3,kay,kay1;
    /**
     * kappos[platform] columns: 0 x, 1 y, 2 animation phase 1..49, 3 set while the platform is
     * hidden (phases 37..45), 4 and 5 the level-3 variant flag and its sprite set (9 or 11).
     * elmapos holds where delivered items are drawn, and vinyet holds the screen positions of menu
     * images by their im[0] index.
     */
    int[][] vinyet,elmapos,kappos;
    /**
     * kar holds nine y positions that the flying sprite steps through, one each time it turns.
     */
    int[] dizin, kar;
    public TurtlemaniaCanvas(Turtlemania m1) {
        // true suppresses key events for game-action keys, which paint polls with getKeyStates
        // instead; keyPressed still receives other key codes.
        super(true);
        g1=this.getGraphics();
        myMidlet = m1;
        this.setFullScreenMode(true);
        sb = new StringBuffer();
        s1="ABCÇDEFGĞHIİJKLMNOÖPQRSŞTUÜVWXYZ1234567890$€?-+*/&%()@,.''éèàùûùëïäß ";
        dizin=new int[9];num=new int[3][15][6];sayi=new int[16][5];
        harf = new String[100];
        harfx = new int[7][100][4];
        vinyet = new int[20][2];
        dil = new String[4][50];
        resim = new Image[3];
        im = new Image[20][50];
        kappos=new int[5][10];
        elmapos=new int[10][2];
        kar=new int[10];
        sThread.start();
        harflerYukle();
        dosyaOku();
        dosyaOku1();
        // grafikdosyaOku parses with the field sb created above and leaves scratch values in
        // scrollOffset and state.
        grafikdosyaOku();
        // dataYukle has to run before vinyetYukle, because vinyetYukle needs bg1 and scx/scy from
        // it to load the background and place the menu images.
        dataYukle();
        vinyetYukle();
        // Reads the stored best score into buyuk on a background thread; if no score is stored
        // yet, the current puan becomes the first record.
        puanYukle();
        goster=1;
        g1.setColor(0, 0, 0);
        g1.fillRect(0, 0, this.getWidth(), this.getHeight());
        // On screens that are not 240x320, drawing is clipped to the centred design area at sx,
        // sy.
        if(bgx!=scx||bgy!=scy){g1.setClip(sx, sy, bgx, bgy);}
        ses=0;
        // Baseline only; resimYukle1 measures again before it decides on the optional frames.
        mem=Runtime.getRuntime().freeMemory();
    }

    /**
     * Loads the first digit sheet; num1=0 selects the matching num table, and every loader that
     * replaces resim[2] sets num1 to match.
     */
    public void harflerYukle() {
        try {
            resim[2] = Image.createImage("/renkliharf1.png");
            num1=0;
        } catch (Exception er1) {
        }
    }

    // First line: number of texts per language; each text is a length line followed by that many glyph indices.
    void dosyaOku() {
        int lang = 0;
        int entry = 0;
        int pos = 0;
        int entryCount = 0;
        int glyphCount = 0;
        // Any read or number-format error ends loading silently and leaves the unread texts null;
        // a missing resource gives a null stream, which ends in the same catch.
        InputStream iStream = this.getClass().getResourceAsStream("/kaplumbaga_laflar.txt");
        StringBuffer sb = new StringBuffer();
        try {
            int ch;
            while ((ch = iStream.read()) != -1) {
                // A line is taken only when its line feed arrives, and carriage returns are
                // dropped, so CRLF and LF files read the same.
                if (ch != '\n') {
                    if (ch != '\r') {
                        sb.append((char) ch);
                    }
                    continue;
                }
                if (pos == 0) {
                    entryCount = Integer.parseInt(sb.toString());
                    // Four languages are allocated with the same text count, and the file lists
                    // them one after another.
                    letter = new int[4][entryCount][];
                    pos++;
                } else {
                    if (pos == 1) {
                        glyphCount = Integer.parseInt(sb.toString());
                        // Index 0 stays 0 and index 1 keeps the glyph count, so glyph numbers
                        // occupy indices 2..glyphCount+1, which is why harfGenislik and yazdir
                        // start at 2.
                        letter[lang][entry] = new int[glyphCount + 2];
                    }
                    letter[lang][entry][pos] = Integer.parseInt(sb.toString());
                    // Trace for a count of 3: pos 1 stores 3 and moves to 2; pos 2, 3 and 4 store
                    // glyphs; at pos 4 the test 4<=3 fails, so pos returns to 1 for the next
                    // text's count line.
                    if (pos <= letter[lang][entry][1]) {
                        pos++;
                    } else {
                        pos = 1;
                        // After the last text of a language, the next line starts language lang+1
                        // at entry 0.
                        if (++entry == entryCount) {
                            lang++;
                            entry = 0;
                        }
                    }
                }
                sb.delete(0, sb.length());
            }
        } catch (Exception er1) {
        }
    }

    // 68 glyph names, then x, y, width and height of every glyph for each font.
    void dosyaOku1() {
        int nameIndex = 0;
        int font = 0;
        int glyph = 0;
        int field = 0;
        StringBuffer sb = new StringBuffer();
        InputStream iStream = this.getClass().getResourceAsStream("/harfkoordinatlar.txt");
        try {
            int ch;
            while ((ch = iStream.read()) != -1) {
                if (ch != 10) {
                    if (ch != 13) {
                        sb.append((char) ch);
                    }
                    continue;
                }
                if (nameIndex < 68) {
                    harf[nameIndex] = sb.toString();
                    sb.delete(0, sb.length());
                    nameIndex++;
                    continue;
                }
                harfx[font][glyph][field] = Integer.parseInt(sb.toString());
                sb.delete(0, sb.length());
                // Four fields complete a glyph and 68 glyphs complete a font, so the 1-based line
                // for font f, glyph g, field k is 69 + 272f + 4g + k.
                if (++field == 4) {
                    field = 0;
                    glyph++;
                }
                if (glyph == 68) {
                    font++;
                    glyph = 0;
                }
            }
        } catch (Exception er1) {
        }
    }

    /**
     * Glyph numbers in a text are 1-based, hence the -1, and only the width column (index 2) is
     * summed; for example, glyph numbers 3 and 5 give harfx[f][2][2] + harfx[f][4][2].
     */
    public int harfGenislik(int[][][] dizi1, int dil, int kelime, int font1) {
        int width = 0;
        for (int i1 = 2; i1 < dizi1[dil][kelime].length; i1++) {
            width += harfx[font1][dizi1[dil][kelime][i1] - 1][2];
        }
        return width;
    }

    /**
     * Glyphs are cut from im[0][0], so the menu image set has to be loaded. Each source rectangle
     * is taken one pixel lower and two pixels taller than its table entry, and an ortala other
     * than 0 or 1 draws nothing.
     */
    public void yazdir(Graphics g, int[][][] dizin, int dil, int kelime, int font1, int ortala, int x1, int y1) {
        int offset = 0;
        int advance = 0;
        switch (ortala) {
            case 0:
                for (int i1 = 2; i1 < dizin[dil][kelime].length; i1++) {
                    int glyph = dizin[dil][kelime][i1] - 1;
                    g.drawRegion(im[0][0], harfx[font1][glyph][0], harfx[font1][glyph][1] + 1, harfx[font1][glyph][2],
                            harfx[font1][glyph][3] + 2, 0, x1 + offset, y1, 0);
                    offset += harfx[font1][glyph][2];
                }
                break;
            // The centring width is always measured on letter, whatever array is passed, and x1 is
            // ignored: on a 240-pixel-wide screen a 100-pixel text starts at 120 - 50 = 70.
            case 1:
                // centred horizontally on the screen
                offset = getWidth() / 2 - harfGenislik(letter, dil, kelime, font1) / 2;
                for (int i1 = 2; i1 < dizin[dil][kelime].length; i1++) {
                    int glyph = dizin[dil][kelime][i1] - 1;
                    g.drawRegion(im[0][0], harfx[font1][glyph][0], harfx[font1][glyph][1] + 1, harfx[font1][glyph][2],
                            harfx[font1][glyph][3] + 2, 0, advance + offset, y1, 0);
                    advance += harfx[font1][glyph][2];
                }
                break;
            default:
                break;
        }
    }

    void resimYukle1() {
        try {
            // Swaps in the play background and the second digit sheet; num1=1 selects the num[1]
            // table that describes that sheet.
            resim[0] = Image.createImage(bg2);
            resim[2] = Image.createImage("/renkliharf2.png");
            num1=1;
            im[0][0] = Image.createImage("/kaplumbaga_001_001.png");
            im[0][1] = Image.createImage("/kaplumbaga_001_002.png");
            im[0][2] = Image.createImage("/kaplumbaga_001_003.png");
            im[0][3] = Image.createImage("/kaplumbaga_001_004.png");
            im[0][4] = Image.createImage("/kaplumbaga_001_005.png");
            im[0][5] = Image.createImage("/kaplumbaga_001_006.png");
            im[0][6] = Image.createImage("/kaplumbaga_001_007.png");
            im[0][7] = Image.createImage("/kaplumbaga_001_008.png");
            im[0][8] = Image.createImage("/kaplumbaga_001_009.png");
            im[0][9] = Image.createImage("/kaplumbaga_001_010.png");
            im[0][10] = Image.createImage("/kaplumbaga_001_011.png");
            im[0][11] = Image.createImage("/kaplumbaga_001_012.png");
            im[0][12] = Image.createImage("/kaplumbaga_001_013.png");
            im[0][13] = Image.createImage("/kaplumbaga_001_014.png");
            im[0][14] = Image.createImage("/kaplumbaga_001_015.png");
            im[0][15] = Image.createImage("/kaplumbaga_001_016.png");
            im[0][16] = Image.createImage("/kaplumbaga_001_017.png");
            im[0][17] = Image.createImage("/kaplumbaga_001_018.png");
            im[0][18] = Image.createImage("/kaplumbaga_001_019.png");
            im[0][19] = Image.createImage("/kaplumbaga_001_020.png");
            im[0][20] = Image.createImage("/kaplumbaga_001_021.png");
            im[0][21] = Image.createImage("/kaplumbaga_001_022.png");
            im[0][22] = Image.createImage("/kaplumbaga_001_023.png");
            im[0][23] = Image.createImage("/kaplumbaga_001_024.png");
            im[0][24] = Image.createImage("/kaplumbaga_001_025.png");
            im[0][25] = Image.createImage("/kaplumbaga_001_026.png");
            im[1][0] = Image.createImage("/kaplumbaga_002_001.png");
            im[1][1] = Image.createImage("/kaplumbaga_002_002.png");
            im[1][2] = Image.createImage("/kaplumbaga_002_003.png");
            im[1][3] = Image.createImage("/kaplumbaga_002_004.png");
            im[1][4] = Image.createImage("/kaplumbaga_002_005.png");
            // Free memory is measured after the first sets are loaded; the seven falling frames
            // im[2] are loaded only above 500000 bytes, and playFrame checks mem again before
            // drawing them.
            mem=Runtime.getRuntime().freeMemory();
            if(mem>500000){
            im[2][0] = Image.createImage("/kaplumbaga_003_001.png"); 
            im[2][1] = Image.createImage("/kaplumbaga_003_002.png");
            im[2][2] = Image.createImage("/kaplumbaga_003_003.png");
            im[2][3] = Image.createImage("/kaplumbaga_003_004.png");
            im[2][4] = Image.createImage("/kaplumbaga_003_005.png");
            im[2][5] = Image.createImage("/kaplumbaga_003_006.png");
            im[2][6] = Image.createImage("/kaplumbaga_003_007.png");
            }
            im[3][0] = Image.createImage("/kaplumbaga_004_001.png");
            im[3][1] = Image.createImage("/kaplumbaga_004_002.png");
            im[3][2] = Image.createImage("/kaplumbaga_004_003.png");
            im[3][3] = Image.createImage("/kaplumbaga_004_004.png");
            im[3][4] = Image.createImage("/kaplumbaga_004_005.png");
            im[4][0] = Image.createImage("/kaplumbaga_005_001.png");
            im[5][0] = Image.createImage("/kaplumbaga_006_001.png");
            im[6][0] = Image.createImage("/kaplumbaga_007_001.png");
            im[7][0] = Image.createImage("/kaplumbaga_008_001.png");
            im[8][0] = Image.createImage("/kaplumbaga_009_001.png");
            im[9][0] = Image.createImage("/kaplumbaga_010_001.png");
            im[9][1] = Image.createImage("/kaplumbaga_010_002.png");
            im[9][2] = Image.createImage("/kaplumbaga_010_003.png");
            im[9][3] = Image.createImage("/kaplumbaga_010_004.png");
            im[9][4] = Image.createImage("/kaplumbaga_010_005.png");
            im[9][5] = Image.createImage("/kaplumbaga_010_006.png");
            im[10][0] = Image.createImage("/kaplumbaga_011_001.png");
            im[10][1] = Image.createImage("/kaplumbaga_011_002.png");
            im[10][2] = Image.createImage("/kaplumbaga_011_003.png");
            im[10][3] = Image.createImage("/kaplumbaga_011_004.png");
            im[10][4] = Image.createImage("/kaplumbaga_011_005.png");
            im[11][0] = Image.createImage("/kaplumbaga_012_001.png");
            im[11][1] = Image.createImage("/kaplumbaga_012_002.png");
            im[11][2] = Image.createImage("/kaplumbaga_012_003.png");
            im[11][3] = Image.createImage("/kaplumbaga_012_004.png"); 
            im[11][4] = Image.createImage("/kaplumbaga_012_005.png");
            im[12][0] = Image.createImage("/ok3.png");
        } catch (Exception er1) {
        }
    }

    /**
     * Fixes the 240x320 design area and derives every play position from it, scaled by oran, a
     * per-mille factor of 667; integer division truncates each product, e.g. 110*667/1000 = 73.
     */
    public void dataYukle(){  
    bg1="/BG_A2.png";bg2="/BG_B2.png";bg3="/BG_C2.png";
        bgx=240;bgy=320; 
        en=900;oran=667;               
        scx = this.getWidth();scy = this.getHeight();
        // The design area is centred, so on a 176x208 screen sx = -32 and sy = -56 and the edges
        // fall off screen.
        sx = (scx-bgx)/2;sy = (scy-bgy)/2;
        // num[0] describes the sheet renkliharf1 and num[1] renkliharf2, as x, y, width, height;
        // indices 0..9 are the digits used by sayiyaz, and 10 and 11 are further glyphs.
        num[0][0][0]=0;num[0][0][1]=0;num[0][0][2]=19;num[0][0][3]=25;
        num[0][1][0]=19;num[0][1][1]=0;num[0][1][2]=17;num[0][1][3]=25;
        num[0][2][0]=38;num[0][2][1]=0;num[0][2][2]=20;num[0][2][3]=25;
        num[0][3][0]=58;num[0][3][1]=0;num[0][3][2]=19;num[0][3][3]=25;
        num[0][4][0]=77;num[0][4][1]=0;num[0][4][2]=21;num[0][4][3]=25;
        num[0][5][0]=98;num[0][5][1]=0;num[0][5][2]=18;num[0][5][3]=25;
        num[0][6][0]=116;num[0][6][1]=0;num[0][6][2]=20;num[0][6][3]=25;
        num[0][7][0]=136;num[0][7][1]=0;num[0][7][2]=19;num[0][7][3]=25;
        num[0][8][0]=155;num[0][8][1]=0;num[0][8][2]=19;num[0][8][3]=25;
        num[0][9][0]=175;num[0][9][1]=0;num[0][9][2]=19;num[0][9][3]=25;
        num[0][10][0]=194;num[0][10][1]=0;num[0][10][2]=23;num[0][10][3]=25;
        num[0][11][0]=0;num[0][11][1]=0;num[0][11][2]=19;num[0][11][3]=25;
        num[1][0][0]=0;num[1][0][1]=0;num[1][0][2]=14;num[1][0][3]=19;
        num[1][1][0]=15;num[1][1][1]=0;num[1][1][2]=14;num[1][1][3]=19;
        num[1][2][0]=30;num[1][2][1]=0;num[1][2][2]=16;num[1][2][3]=19;
        num[1][3][0]=46;num[1][3][1]=0;num[1][3][2]=15;num[1][3][3]=19;
        num[1][4][0]=61;num[1][4][1]=0;num[1][4][2]=16;num[1][4][3]=19;
        num[1][5][0]=78;num[1][5][1]=0;num[1][5][2]=15;num[1][5][3]=19;   
        num[1][6][0]=93;num[1][6][1]=0;num[1][6][2]=16;num[1][6][3]=19;   
        num[1][7][0]=109;num[1][7][1]=0;num[1][7][2]=15;num[1][7][3]=19;  
        num[1][8][0]=125;num[1][8][1]=0;num[1][8][2]=15;num[1][8][3]=19;   
        num[1][9][0]=140;num[1][9][1]=0;num[1][9][2]=15;num[1][9][3]=19;  
        num[1][10][0]=155;num[1][10][1]=0;num[1][10][2]=11;num[1][10][3]=19;  
        num[1][11][0]=172;num[1][11][1]=0;num[1][11][2]=23;num[1][11][3]=23;
        // uc1 is the font index passed to yazdir and uc2 the text line height; with bgx 240 this
        // gives font 1 and 16-pixel lines.
        if(bgx<=200){uc1=0;uc2=12;}
        if(bgx>200){uc1=1;uc2=16;}
        // tip chooses how a click sounds: 2 calls SoundManager.playSound directly and 1 sets
        // baslat for SesThread; with bgx 240 it stays 2.
        tip=2;
        if(bgx>310){tip=1;}
        // Player anchor: mayx = sx + 73 and mayy = sy + 128 (two fifths of 320); the platform row
        // kapy = mayy + 53.
        mayx=sx+110*oran/1000;
        mayy=sy+2*bgy/5;
        kapy=mayy+80*oran/1000;
        // Platforms sit 100 pixels apart, starting 100 to the right of mayx (150*667/1000 = 100,
        // 300*667/1000 = 200), which matches the 100-pixel scroll of one hop.
        kappos[0][0]=mayx+150*oran/1000;
        kappos[0][1]=kapy;
        // Start phases 1, 20, 38, 10 and 45 stagger the five platforms so they do not all hide at
        // once.
        kappos[0][2]=1;
        kappos[1][0]=mayx+2*150*oran/1000;
        kappos[1][1]=kapy;
        kappos[1][2]=20;
        kappos[2][0]=mayx+3*150*oran/1000;
        kappos[2][1]=kapy;
        kappos[2][2]=38;
        kappos[3][0]=mayx+4*150*oran/1000;
        kappos[3][1]=kapy;
        kappos[3][2]=10;
        kappos[4][0]=mayx+5*150*oran/1000;
        kappos[4][1]=kapy;
        kappos[4][2]=45;
        // Up to five delivered items are drawn here, left of mayx and a little below kapy; the
        // first is at mayx - 33, kapy + 26.
        elmapos[0][0]=mayx-50*oran/1000;
        elmapos[0][1]=kapy+40*oran/1000;
        elmapos[1][0]=mayx-30*oran/1000;
        elmapos[1][1]=kapy+44*oran/1000;
        elmapos[2][0]=mayx-60*oran/1000;
        elmapos[2][1]=kapy+48*oran/1000;
        elmapos[3][0]=mayx-40*oran/1000;
        elmapos[3][1]=kapy+55*oran/1000;
        elmapos[4][0]=mayx-25*oran/1000;
        elmapos[4][1]=kapy+60*oran/1000;
        // Nine lanes between sy + 1 and sy + 66 for the flying sprite, visited in order, one per
        // turn.
        kar[0]=sy+12*oran/1000;
        kar[1]=sy+80*oran/1000;
        kar[2]=sy+20*oran/1000;
        kar[3]=sy+100*oran/1000;
        kar[4]=sy+5*oran/1000;
        kar[5]=sy+75*oran/1000;
        kar[6]=sy+10*oran/1000;
        kar[7]=sy+50*oran/1000;
        kar[8]=sy+2*oran/1000;
        // The flying sprite starts at x 0 in lane 0 and moves kar1 = 20 pixels per frame.
        karx=0;kar1=30*oran/1000;kar2=0;kary=kar[kar2];
    }

    /**
     * Loads the first menu image set with background bg1. It places the four language images in a
     * 2x2 grid around the screen centre with 10-pixel gaps, and the two sound images left and
     * right of centre.
     */
    void vinyetYukle() {
        try {
            resim[0] = Image.createImage(bg1);
            resim[2] = Image.createImage("/renkliharf1.png");
            num1=0;
            im[0][0] = Image.createImage("/harfler.png");
            im[0][1] = Image.createImage("/webadres.png");
            im[0][2] = Image.createImage("/murfylogob.png");//logo

            im[0][3] = Image.createImage("/firmalogo.png");
            im[0][4] = Image.createImage("/nota_a.png");
            im[0][5] = Image.createImage("/nota_b.png");
            im[0][6] = Image.createImage("/ok3.png");
            im[0][7] = Image.createImage("/F001_B.png");
            im[0][8] = Image.createImage("/F002_B.png");
            im[0][9] = Image.createImage("/F003_B.png");
            im[0][10] = Image.createImage("/F004_B.png");
            vinyet[7][0] =scx/2-im[0][7].getWidth()-5;vinyet[7][1] =scy/2-im[0][7].getHeight()-5;
            vinyet[8][0] =scx/2+5;vinyet[8][1] =scy/2-im[0][8].getHeight()-5;
            vinyet[9][0] =scx/2-im[0][8].getWidth()-5;vinyet[9][1] =scy/2+5;
            vinyet[10][0] =scx/2+5;vinyet[10][1] =scy/2+5;
            vinyet[4][0] =scx/2-im[0][4].getWidth()-10;vinyet[4][1] =scy/2-im[0][4].getHeight()/2;
            vinyet[5][0] =scx/2+10;vinyet[5][1] =scy/2-im[0][5].getHeight()/2;
        } catch (Exception er1) {
        }
    }

    /**
     * Reloads the same menu images with bg3 as the background; vinyet is not recomputed and keeps
     * the positions set by vinyetYukle in the constructor.
     */
    void vinyetYukle1() {
        try {
            resim[0] = Image.createImage(bg3);
            resim[2] = Image.createImage("/renkliharf1.png");
            num1=0;
            im[0][0] = Image.createImage("/harfler.png");
            im[0][1] = Image.createImage("/webadres.png");
            im[0][2] = Image.createImage("/murfylogob.png");//logo
            im[0][3] = Image.createImage("/firmalogo.png");
            im[0][4] = Image.createImage("/nota_a.png");
            im[0][5] = Image.createImage("/nota_b.png");
            im[0][6] = Image.createImage("/ok3.png");
            im[0][7] = Image.createImage("/F001_B.png");
            im[0][8] = Image.createImage("/F002_B.png");
            im[0][9] = Image.createImage("/F003_B.png");
            im[0][10] = Image.createImage("/F004_B.png");
        } catch (Exception er1) {
        }
    }

    /**
     * Reads the sprite table. The first line gives the number of sets, each set starts with its
     * frame count, and each frame has six lines: x, y, right, bottom, then an x and a y offset
     * that playFrame adds to the draw position.
     */
    void grafikdosyaOku() {
        InputStream iStream = this.getClass().getResourceAsStream("/kaplumbaga_pngkoords2.txt");
        try {
            while ((ch = iStream.read()) != -1) {
                if (ch != '\n') {
                    if (ch != '\r') {
                        sb.append((char) ch);
                    }
                } else {
                    // scrollOffset holds the set count only for the moment; playFrame recomputes
                    // it every frame before using it.
                    scrollOffset = Integer.parseInt(sb.toString());
                    sb.delete(0, sb.length());
                    break;
                }
            }
            dizi = new int[scrollOffset][][];
            for (int k1 = 0; k1 < scrollOffset; k1++) {
                while ((ch = iStream.read()) != -1) {
                    if (ch != '\n') {
                        if (ch != '\r') {
                            sb.append((char) ch);
                        }
                    } else {
                        // state is reused here for each set's frame count and later serves as the
                        // screens' wipe-in flag.
                        state = Integer.parseInt(sb.toString());
                        dizi[k1] = new int[state][6];
                        sb.delete(0, sb.length());
                        break;
                    }
                }
                // Example: a frame with x 10, y 4, right 40, bottom 30 is stored as 10, 4, 30, 26,
                // ready for drawRegion's width and height arguments.
                for (int k2 = 0; k2 < state; k2++) {
                    for (int k3 = 0; k3 < 6; k3++) {
                        while ((ch = iStream.read()) != -1) {
                            if (ch != '\n') {
                                if (ch != '\r') {
                                    sb.append((char) ch);
                                }
                            } else {
                                // entries 2 and 3 are stored as width and height
                                if(k3==2){dizi[k1][k2][k3] =Integer.parseInt(sb.toString())-dizi[k1][k2][0];}
                                else if(k3==3){dizi[k1][k2][k3] =Integer.parseInt(sb.toString())-dizi[k1][k2][1];}
                                else{dizi[k1][k2][k3] = Integer.parseInt(sb.toString());}
                                sb.delete(0, sb.length());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception err) {
            // An error stops parsing, leaves the remaining sets unallocated and only prints the
            // message.
            System.out.println(err.getMessage());
        }
    }

    /**
     * A negative key code during play (goster 10) leaves the game: dur=1 marks it as interrupted,
     * the play images are freed, the menu set is reloaded and the menu is shown with its cursors
     * reset.
     */
    public void keyPressed(int keyCode) {
         if (keyCode<0&&goster==10) {goster=20;dur=1;resimYoket();vinyetYukle1();gg=1;col=1;row=1;state=0;goster=5;}
    }
    public void paint(Graphics g) {
        // gg is the debounce flag: a handled key sets it, and it clears only when a poll finds no
        // key down, so a held key acts once.
        ky = this.getKeyStates();
        if (ky == 0) {gg = 0;}
        // Screens are tested from 11 down to 1, and every non-play handler sets gg, so a screen
        // entered during this pass does not also act on the same press.
        if(goster==11&&gg==0){
            if ((ky&FIRE_PRESSED)!= 0){gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}
            // End-menu option 0 starts a new game after level 3, the next level after a won level
            // below 3, and otherwise the same level again; options 1 and 2 open the menu and keys
            // screens, and 3 exits.
            if(level==3&&ycord1==0){startNewGame();}
            if(elma4==5&&ycord1==0&&level<3){level++;startLevel();}
            if(elma4<5&&ycord1==0){startLevel();}
            if(ycord1==1){drawMenu();goster=5;}
            if(ycord1==2){drawKeys();goster=8;}
            if(ycord1==3){myMidlet.destroyApp(true);myMidlet.notifyDestroyed();}
            }
            if((ky&UP_PRESSED)!=0){ycord1--;if(ycord1<0){ycord1=0;}}
            if((ky&DOWN_PRESSED)!=0){ycord1++;if(ycord1>3){ycord1=3;}}
        }
        // Play input is taken only while tim4 is 0, and this block never sets gg, so a held
        // direction starts a new hop as soon as kay returns to 0. Fire at the far end (adim -30)
        // starts the pick-up; fire at the start (adim 0) while carrying starts the drop-off.
        if(goster==10&&gg==0){if((ky&FIRE_PRESSED)!=0&&tim4==0){if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state=0;if(adim==-30){elma1=1;elma2=1;elma3=0;}if(adim==0&&elma1==1){elma2=2;elma3=0;}}
        // kay gives the hop direction: left (-1) raises adim toward 0 and right (1) lowers it
        // toward -30. sol starts at 66 for left and 0 for right, and playFrame adjusts it near the
        // ends.
        if((ky&LEFT_PRESSED)!=0&&kay==0&&may==0&&tim4==0){kay=-1;kay1=0;yon1=-1;sol=100*oran/1000;}
        if((ky&RIGHT_PRESSED)!=0&&kay==0&&may==0&&tim4==0){kay=1;kay1=0;yon1=1;sol=0;}
        // Down starts a 10-frame crouch, which playFrame counts down.
        if((ky&DOWN_PRESSED)!=0&&kay==0&&may==0&&tim4==0){egil=10;}
        }
        if (goster == 9&&gg==0) {
            if ((ky&FIRE_PRESSED)!= 0){gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state=0;ycord=0;goster=5;}
        }
        if (goster == 8&&gg==0) {
            if ((ky&FIRE_PRESSED)!= 0){gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state=0;ycord=0;goster=5;}
            if((ky&UP_PRESSED)!=0){ydown--;if(ydown<1){ydown=1;}}
            if((ky&DOWN_PRESSED)!=0){ydown++;if(ydown>4){ydown=4;}}
        }
        if (goster == 7&&gg==0) {
            if ((ky&FIRE_PRESSED)!= 0){gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state=0;ycord=0;goster=5;}
        }
        if (goster == 6&&gg==0) {
            // basla is 1 when the help screen was reached from menu option 0, so fire here starts
            // a new game rather than returning to the menu.
            if ((ky&FIRE_PRESSED)!= 0){gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state=0;ycord=0;if(basla==0){goster=5;}if(basla==1){startNewGame();basla=0;}}
        }
        if(goster==5&&gg==0){
            if ((ky&FIRE_PRESSED)!=0) {gg=1;
                if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}
                state = 0;
                // The last option opens url and then exits, whether or not the request succeeded.
                if(ycord==7){try {myMidlet.platformRequest(url);} catch (Exception e) {} myMidlet.destroyApp(true);myMidlet.notifyDestroyed();}
                if(ycord==6){goster=9;}
                if(ycord==5){goster=7;}
                if(ycord==4){basla=0;goster=6;}
                if(ycord==3){goster=8;}
                if(ycord==2){goster=4;}
                if(ycord==1){col=1;row=1;goster=3;}
                // Option 0 with no paused game (dur 0) passes through the help screen, which then
                // starts a game; with a paused game it reloads the play images and resumes without
                // resetting score, lives or items.
                if(ycord==0){if(dur==0){goster=6;basla=1;}if(dur==1){goster=20;resimYoket();resimYukle1();goster=10;}}
            }
            // ycord stays within 0..7, one position for each of the eight menu texts.
            if ((ky&UP_PRESSED)!=0) {gg=1;ycord--;if(ycord<0){ycord=0;}}
            if ((ky&DOWN_PRESSED)!=0){gg=1;ycord++;if(ycord>7){ycord=7;}}
        }
        if(goster==4&&gg==0){
            if ((ky&FIRE_PRESSED)!=0) {gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state = 0;goster=5;}
            if ((ky&LEFT_PRESSED)!=0) {gg=1;ses=1;}
            if ((ky&RIGHT_PRESSED)!=0){gg=1;ses=0;}            
        }
        if(goster==3&&gg==0){
            if ((ky&FIRE_PRESSED)!=0) {gg=1;if(ses==1&&tip==2){sesisim=sesisim1;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=1;}state = 0;
            // bas1 is set once the sound screen has been drawn, so after the first time the
            // language screen returns to the menu.
            if(bas1==0){goster=4;}
            if(bas1==1){goster=5;}                
            }
            // col and row pick one of four languages in a 2x2 grid, each clamped to 1..2.
            if ((ky&LEFT_PRESSED)!=0) {gg=1;col--;if(col<1){col=1;}}
            if ((ky&RIGHT_PRESSED)!=0){gg=1;col++;if(col>2){col=2;}}
            if ((ky&UP_PRESSED)!=0)   {row--;gg=1;if(row<1){row=1;}}
            if ((ky&DOWN_PRESSED)!=0) {row++;gg=1;if(row>2){row=2;}}
        }
        // The intro leads to the language screen with bg3 loaded as the menu background.
        if(goster==2&&(ky&FIRE_PRESSED)!=0&&gg==0){try { resim[0] = Image.createImage(bg3);} catch (Exception ex) {}gg=1;col=1;row=1;state=0;goster=3;}
        if(goster==1&&(ky&FIRE_PRESSED)!=0&&gg==0){gg=1;state=0;goster=2;}
        // Drawing follows input, so a screen changed above is drawn in the same pass; goster 20
        // draws nothing.
        if(goster==1){drawSplash();}
        if(goster==2){drawIntro();}
        if(goster==3){drawLanguageChoice();}
        if(goster==4){drawSoundChoice();}
        if(goster==5){drawMenu();}
        if(goster==6){drawHelp();}
        if(goster==7){drawAbout();}
        if(goster==8){drawKeys();}
        if(goster==9){drawHighScore();}
        if(goster==10){playFrame();}
        if(goster==11){drawEndMenu();}
        // Only the centred design area of the off-screen buffer is pushed to the display.
        flushGraphics(sx, sy, bgx, bgy);
    }
    /**
     * Makes this canvas the MIDlet's current displayable and requests a repaint.
     */
    public void start() {
        Display.getDisplay(myMidlet).setCurrent(this);
        this.repaint();
    }
    /**
     * Runs one input-and-draw pass; paint draws through the buffer graphics g1 and does not use
     * its argument.
     */
    public void updateScreen() {
        paint(g1);
    }

    /**
     * Centres the logo im[0][3] on a white screen; fire moves on to the intro.
     */
    void drawSplash() {
            g1.setColor(255, 255, 255);
            g1.fillRect(0, 0, this.getWidth(),this.getHeight());
            g1.drawImage(im[0][3],(scx-im[0][3].getWidth())/2, (scy-im[0][3].getHeight())/2, Graphics.TOP|Graphics.LEFT);
            g1.setColor(0, 0, 0);
    }

    /**
     * The first pass (state 0) reveals the background from the middle outward: step i1 copies a
     * strip 4*i1 high centred on the area's middle and flushes it. For example, i1 10 copies
     * source rows 140..179 to scy/2 - 20, and the last step, 79, covers 316 rows. Later passes
     * only redraw the full background.
     */
    void drawIntro() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx,sy, Graphics.TOP|Graphics.LEFT);
    }

    /**
     * After the same wipe, a white box marks the selected language image, the four images are
     * drawn, and dil1 (0..3) becomes the language for every later yazdir call.
     */
    void drawLanguageChoice() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        g1.setColor(255, 255, 255);
        if (col == 1&&row==1) {g1.fillRect(vinyet[7][0]-5, vinyet[7][1]-5,im[0][7].getWidth()+10,im[0][7].getHeight()+10);} 
        if (col == 2&&row==1) {g1.fillRect(vinyet[8][0]-5, vinyet[8][1]-5,im[0][8].getWidth()+10,im[0][8].getHeight()+10);} 
        if (col == 1&&row==2) {g1.fillRect(vinyet[9][0]-5, vinyet[9][1]-5,im[0][9].getWidth()+10,im[0][9].getHeight()+10);}
        if (col == 2&&row==2) {g1.fillRect(vinyet[10][0]-5, vinyet[10][1]-5,im[0][10].getWidth()+10,im[0][10].getHeight()+10);}
 
        g1.drawImage(im[0][7],vinyet[7][0] , vinyet[7][1], Graphics.TOP|Graphics.LEFT);
        g1.drawImage(im[0][8],vinyet[8][0] , vinyet[8][1], Graphics.TOP|Graphics.LEFT);
        g1.drawImage(im[0][9],vinyet[9][0] , vinyet[9][1], Graphics.TOP|Graphics.LEFT);
        g1.drawImage(im[0][10],vinyet[10][0] , vinyet[10][1], Graphics.TOP|Graphics.LEFT);
        
        if (col == 1&&row==1) {dil1=0;} 
        if (col == 2&&row==1) {dil1=1;} 
        if (col == 1&&row==2) {dil1=2;}
        if (col == 2&&row==2) {dil1=3;}
        logolar();
    }

    /**
     * Same wipe; bas1=1 records that this screen was shown, and a white box marks on (ses 1, left
     * image) or off (right image).
     */
    void drawSoundChoice() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;bas1=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        g1.setColor(255, 255, 255);
        if (ses==1) {g1.fillRect(vinyet[4][0]-5, vinyet[4][1]-5,im[0][4].getWidth()+10,im[0][4].getHeight()+10);}
        if (ses==0) {g1.fillRect(vinyet[5][0]-5, vinyet[5][1]-5,im[0][5].getWidth()+10,im[0][5].getHeight()+10);}
        g1.drawImage(im[0][4],vinyet[4][0] , vinyet[4][1], Graphics.TOP|Graphics.LEFT);
        g1.drawImage(im[0][5],vinyet[5][0] , vinyet[5][1], Graphics.TOP|Graphics.LEFT);
        logolar();
    }

    /**
     * The eight menu texts (letter entries 1..8) scroll under a fixed white bar two lines above
     * the area's middle. Entry i is drawn at bar + (i - ycord)*uc2, so entry ycord always sits on
     * the bar; ycord 3 puts entry 3 on the bar and entry 0 three lines above it.
     */
    void drawMenu() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1*4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        g1.setColor(255, 255, 255);
        g1.fillRect(10, sy+bgy/2-2*uc2,getWidth()-20,uc2);
        for (int i1 = 0; i1 < 8; i1++) {
        yazdir(g1, letter,dil1,i1+1,uc1, 1,10,sy+bgy/2-2*uc2-ycord*uc2+i1*uc2);}
        logolar();
    }

    /**
     * Draws texts 12..14 around the screen middle, using col as the base y. It sets puan to 0 on
     * each pass, so a game started from this screen begins with no score.
     */
    void drawHelp() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        col=getHeight()/2-20;
        for (int i1 = 11; i1 < 14; i1++) {yazdir(g1, letter,dil1,i1+1,uc1, 1,10,col+(i1-12)*uc2);}
        puan = 0;
        logolar();
    }

    /**
     * Draws text 15 twenty pixels above the screen middle.
     */
    void drawAbout() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        col=getHeight()/2-20;
        for (int i1 = 14; i1 < 15; i1++) {yazdir(g1, letter,dil1,i1+1,uc1, 1,10,col+(i1-14)*uc2);}
        logolar();
    }

    /**
     * Text 16 heads the screen; texts 17..19 sit 2..4 lines below a third of the height and text
     * 20 sits at 5 lines. The bar is at (1 + ydown) lines, so ydown 1..4 selects the lines holding
     * texts 17..20.
     */
    void drawKeys() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        row=getHeight()/3+uc2/2;
        yazdir(g1, letter, dil1, 16, uc1, 1, 10,row);
        g1.setColor(255, 255, 255);
        g1.fillRect(10, (getHeight()/3+(1+ydown)*uc2),getWidth()-20,uc2);
        for (int i1 = 16; i1 < 19; i1++) {
            row=(getHeight()/3+(i1-14)*uc2);
            yazdir(g1, letter, dil1, i1+1, uc1, 1, 10,row);
        }
        row=(getHeight()/3+5*uc2);
        yazdir(g1, letter, dil1, 20, uc1, 1, 10,row);
        logolar();
    }

    /**
     * The box behind the best score blinks: frame cycles 1..10, black for 1..4 and white for
     * 5..10. buyuk is drawn with whatever num1 matches the digit sheet currently loaded.
     */
    void drawHighScore() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        frame++;if(frame>10){frame=1;}
        if(frame<5){g1.setColor(0, 0, 0);}if(frame>4){g1.setColor(255, 255, 255);} 
        g1.fillRect((scx/2-50), (scy/2-20),100,50);
        yazdir(g1, letter, dil1, 7, uc1, 1, 10, scy/2-50);
        nm = buyuk;num2 = scy/2-10;sayiyaz();
        logolar();
    }

    /**
     * Advances and draws one play frame: hop and camera, HUD, the five platforms, the player with
     * falls and level-3 variants, the flying sprite, delivered items and score. It ends the level
     * when five items are delivered or lives run out.
     */
    void playFrame(){
        // A hop lasts five frames: kay1 counts 1..5, adim changes by 1 each frame and is clamped
        // to 0..-30, and kay clears after the fifth frame, so one press moves from 0 to -5.
        if(kay!=0){kay1++;if(kay==-1){adim++;}if(kay==1){adim--;}if(adim>0){adim=0;}if(adim<-30){adim=-30;}if(adim==0){sol=0;}

        // Facing right, sol grows 6, 20, 33, 53, 66 over adim -26..-30; facing left it falls 53,
        // 33, 20, 6, 0 over -4..0, which shifts every sol-relative sprite.
        if(yon1==1){
        if(adim==-26){sol=10*oran/1000;} if(adim==-27){sol=30*oran/1000;}
        if(adim==-28){sol=50*oran/1000;} if(adim==-29){sol=80*oran/1000;}if(adim==-30){sol=100*oran/1000;}
        }
        if(yon1==-1){
        if(adim==-4){sol=80*oran/1000;} if(adim==-3){sol=50*oran/1000;}
        if(adim==-2){sol=30*oran/1000;} if(adim==-1){sol=10*oran/1000;}if(adim==0){sol=0;}
        }
        if(kay1>4){kay=0;kay1=0;}
        }
        // The background scrolls 100 pixels per hop: adim -5 gives -5*667*30/1000 = -100, and adim
        // -30 gives -600.
        scrollOffset=adim*oran*30/1000;g1.drawImage(resim[0], sx+scrollOffset+sol, sy, Graphics.TOP|Graphics.LEFT);
        g1.setColor(0, 0, 0);
        // HUD: top left shows im[6][0] with elma4, the glyph at num index 10 and the digit 5; top
        // right shows im[7][0] with can, glyph 10 and the digit 9. Each follows its image, offset
        // by an eighth of that image's width taken from dizi.
        g1.drawImage(im[6][0], sx+2, sy+2, Graphics.TOP|Graphics.LEFT);
        g1.drawRegion(resim[2], num[num1][elma4][0], num[num1][elma4][1], num[num1][elma4][2], num[num1][elma4][3], 0, sx + 2+dizi[6][0][2]/8, sy + 4, 0);
        g1.drawRegion(resim[2], num[num1][10][0], num[num1][10][1], num[num1][10][2], num[num1][10][3], 0, sx + 2+dizi[6][0][2]/8 + num[num1][elma4][2], sy + 4, 0);
        g1.drawRegion(resim[2], num[num1][5][0], num[num1][5][1], num[num1][5][2], num[num1][5][3], 0, sx + 2+dizi[6][0][2]/8 + num[num1][elma4][2] + num[num1][10][2], sy + 4, 0);
        col=sx+bgx-2-dizi[7][0][2];
        g1.drawImage(im[7][0], col, sy+2, Graphics.TOP|Graphics.LEFT);
        g1.drawRegion(resim[2], num[num1][can][0], num[num1][can][1], num[num1][can][2], num[num1][can][3], 0, col+dizi[7][0][2]/8, sy + 4, 0);
        g1.drawRegion(resim[2], num[num1][10][0], num[num1][10][1], num[num1][10][2], num[num1][10][3], 0, col+dizi[7][0][2]/8 + num[num1][can][2], sy+4, 0);
        g1.drawRegion(resim[2], num[num1][9][0], num[num1][9][1], num[num1][9][2], num[num1][9][3], 0, col+dizi[7][0][2]/8 + num[num1][can][2] + num[num1][10][2], sy + 4, 0);
        
        // yer is the platform under the player, set only at the exact stops -5, -10, -15, -20 and
        // -25; anywhere else it is -1.
        yer=-1;if(adim==-5){yer=0;}
        if(adim==-10){yer=1;}if(adim==-15){yer=2;}
        if(adim==-20){yer=3;}if(adim==-25){yer=4;}
        // Below level 3 every platform uses sprite set 1 with no vertical shift.
        if(level<3){tim2=1;tim3=0;}
        for(int i1=0;i1<5;i1++){
            // Each phase advances once per frame and wraps from 49 to 1. Below 20 it shows row 0
            // and from 21 to 34 row 2; row 1 shows at 20 and 49, row 3 at 35 and 47, row 4 at 36
            // and 46, and row 2 at 48.
            kappos[i1][2]=kappos[i1][2]+1;if(kappos[i1][2]>49){kappos[i1][2]=1;}
            if(kappos[i1][2]<20){row=0;}if(kappos[i1][2]==20||kappos[i1][2]==49){row=1;}
            if(kappos[i1][2]>20&&kappos[i1][2]<35){row=2;}
            if(kappos[i1][2]==35||kappos[i1][2]==47){row=3;}
            if(kappos[i1][2]==36||kappos[i1][2]==46){row=4;}
            if(kappos[i1][2]==48){row=2;}
            kappos[i1][3]=0;if(kappos[i1][2]>36&&kappos[i1][2]<46){kappos[i1][3]=1;}
            
            if(level==3){   
            // tim1 advances once per platform per frame, so it moves five steps a frame through
            // 1..60.
            tim1++;if(tim1>60){tim1=1;}
            tim2=1;tim3=0;   
            // On reaching phase 45 a platform may enter a variant: set 11 when tim1 < 15, or set 9
            // when tim1 is 37..44. Column 4 keeps it from being chosen again until phase 36 clears
            // both flags.
            if(kappos[i1][2]==45&&tim1<15&&kappos[i1][4]==0){kappos[i1][4]=1;kappos[i1][5]=11;}
            if(kappos[i1][2]==45&&tim1>36&&tim1<45&&kappos[i1][4]==0){kappos[i1][4]=1;kappos[i1][5]=9;}
            // Set 11 is drawn 33 pixels higher and set 9 is drawn 3 pixels lower; the row tables
            // below replace the normal frame choice while a variant runs.
            if(kappos[i1][5]==11){tim2=11;tim3=-50*oran/1000;}if(kappos[i1][5]==9){tim2=9;tim3=5*oran/1000;}
            if(tim2==11){
                if(kappos[i1][2]==46){row=0;}if(kappos[i1][2]==47){row=1;}if(kappos[i1][2]==48){row=2;}
                if(kappos[i1][2]==49){row=2;}if(kappos[i1][2]==50){row=2;}
                if(kappos[i1][2]<9){row=3;}if(kappos[i1][2]==9){row=4;}
                if(kappos[i1][2]==10){row=4;}if(kappos[i1][2]==11){row=3;}
                if(kappos[i1][2]==12){row=3;}if(kappos[i1][2]==13){row=4;}
                if(kappos[i1][2]==14){row=3;}if(kappos[i1][2]==15){row=2;}
                if(kappos[i1][2]==16){row=3;}if(kappos[i1][2]==17){row=2;}
                if(kappos[i1][2]==18){row=1;}if(kappos[i1][2]==19){row=1;}
                if(kappos[i1][2]==20){row=0;}
                if(kappos[i1][2]>20&&kappos[i1][2]<36){row=0;}
                if(kappos[i1][2]==36){tim3=0;kappos[i1][4]=0;kappos[i1][5]=0;}
            }
            if(tim2==9){
                if(kappos[i1][2]==46){row=0;}if(kappos[i1][2]==47){row=1;}if(kappos[i1][2]==48){row=2;}
                if(kappos[i1][2]==49){row=2;}
                if(kappos[i1][2]<9){row=3;}if(kappos[i1][2]==9){row=4;}
                if(kappos[i1][2]==10){row=4;}if(kappos[i1][2]==11){row=3;}
                if(kappos[i1][2]==12){row=3;}if(kappos[i1][2]==13){row=4;}
                if(kappos[i1][2]==14){row=3;}if(kappos[i1][2]==15){row=2;}
                if(kappos[i1][2]==16){row=3;}if(kappos[i1][2]==17){row=4;}
                if(kappos[i1][2]==18){row=3;}if(kappos[i1][2]==19){row=2;}
                if(kappos[i1][2]==20){row=3;}if(kappos[i1][2]==21){row=4;}
                if(kappos[i1][2]==22){row=3;}if(kappos[i1][2]==23){row=2;}
                if(kappos[i1][2]==24){row=3;}if(kappos[i1][2]==25){row=4;}
                if(kappos[i1][2]==26){row=3;}if(kappos[i1][2]==27){row=2;}
                if(kappos[i1][2]==28){row=3;}if(kappos[i1][2]==29){row=4;}
                if(kappos[i1][2]==30){row=4;}if(kappos[i1][2]==31){row=3;}
                if(kappos[i1][2]==32){row=2;}if(kappos[i1][2]==33){row=1;}
                if(kappos[i1][2]==34){row=0;}
                if(kappos[i1][2]==35){row=0;}
                if(kappos[i1][2]==36){tim3=0;kappos[i1][4]=0;kappos[i1][5]=0;}
            }
            }

            // Position is relative to sol and scrollOffset, plus the frame's own offsets from
            // dizi.
            if(kappos[i1][2]<36||kappos[i1][2]>45){g1.drawImage(im[tim2][row], sol+scrollOffset +kappos[i1][0]+dizi[tim2][row][4], kappos[i1][1]+dizi[tim2][row][5]+tim3,Graphics.TOP|Graphics.LEFT);}
        }
        // The player uses set 0, and may starts at the hop frame kay1. mayy1 lifts it bgy/6 (53)
        // on hop frames 1 and 4 and bgy/4 (80) on frames 2 and 3, which gives an arc.
        may1=0;may2=0;may=kay1;mayy1=0;
        if(kay1==1||kay1==4){mayy1=bgy/6;}if(kay1==2||kay1==3){mayy1=bgy/4;} 
        // The pick-up at the far end shows frame 12 then 13 and then sets elma1. The drop-off at
        // the start shows 13 then 12, then counts the item and adds 100, 250 or 500 points for
        // levels 1 to 3.
        if(elma2==1){elma3=elma3+1;if(elma3==1&&adim==-30){may=0;may2=12;}if(elma3==2&&adim==-30){may=0;may2=13;} if(elma3>2&&adim==-30){elma1=1;elma2=0;elma3=0;}}
        if(elma2==2){elma3=elma3+1;if(elma3==1&&adim==0){may=0;may2=13;}if(elma3==2&&adim==0){may=0;may2=12;}if(elma3>2&&adim==0){elma1=0;elma2=0;elma3=0;elma4++;if(level==1){puan+=100;}if(level==2){puan+=250;}if(level==3){puan+=500;}}}
        // While carrying, frame 13 shows between the ends and frame 14 at either end.
        if(elma3==0&&elma1==1&&adim<0&&adim>-30){may2=13;}
        if(elma3==0&&elma1==1&&(adim==0||adim==-30)){may=0;may2=14;}
        // Standing still (may 0) at a stop over a hidden platform starts a fall.
        if(yer>-1&&may==0&&kappos[yer][3]==1){dusme1=1;}

        // On the first fall frame the level's penalty (50, 100 or 250) is taken, clamped at 0, and
        // the splash sound is requested. Each fall frame selects frame 4 + dusme and is drawn 20
        // pixels lower (mayy1 = -20).
        if(dusme1==1){tim4=0;dusme++;if(dusme==1){if(level==1){puan-=50;}if(level==2){puan-=100;}if(level==3){puan-=250;}if(puan<0){puan=0;}if(ses==1&&tip==2){sesisim=sesisim2;SoundManager.playSound(sesisim, 0);}if(ses==1&&tip==1){baslat=2;}}may=4+dusme;mayy1=-1*oran*30/1000;}
        this.col=0;
        // Crouching shows frame 2, or frame 12 with a carried item, shifted 13 pixels right when
        // facing right or 20 pixels left when facing left; col is reused here as that shift.
        if(egil>0&&elma1==0&&dusme1==0){may=2;may2=0;}if(egil>0&&elma1==1&&dusme1==0){may=12;may2=0;if(yon1==1){col=20*oran/1000;}if(yon1==-1){col=-30*oran/1000;}}if(egil>0){egil--;}
        // r1..r4 cut the frame from its sheet; r6 places it at mayy minus the lift plus the
        // frame's y offset, so hop frame 2 is drawn 80 higher.
        r1=dizi[may1][may+may2][0];r2=dizi[may1][may+may2][1];r3=dizi[may1][may+may2][2];r4=dizi[may1][may+may2][3];
        r5=mayx+col;r6=mayy-mayy1+dizi[may1][may+may2][5];
        // Between the ends the player is drawn 22 pixels higher (900*25/1000); the two drop-off
        // frames move it 9 and 36 pixels left.
        if(adim<0 && adim>-30){r6=r6-en*25/1000;}
        if(elma3==1 && adim==0){r5=r5-en*10/1000;}
        if(elma3==2 && adim==0){r5=r5-en*40/1000;}
        // Facing left mirrors the frame with transform 2 (Sprite.TRANS_MIRROR).
        if(yon1==1){g1.drawRegion(im[may1][may+may2], r1, r2, r3, r4, 0, sol+r5, r6, 0);}if(yon1==-1){g1.drawRegion(im[may1][may+may2], r1, r2,r3, r4,2, sol+r5,r6, 0);}

        if(level==3){
        // At level 3, standing on a variant platform during phases 10..21 starts a 5-frame
        // countdown in tim4, which blocks play input in paint. With set 11, im[10] frames 4 down
        // to 0 are drawn over the player. With set 9, when tim4 reaches 0, the player moves to the
        // far end, or back to the start if carrying.
        if(tim4==0&&yer>-1&&kappos[yer][4]==1&&kappos[yer][2]>9&&kappos[yer][2]<22){tim4=5;if(kappos[yer][5]==9){uctu1=10;}}
        if(tim4>0){tim4--;
        if(kappos[yer][5]==11){g1.drawImage(im[10][tim4], sol+r5, r6,Graphics.TOP|Graphics.LEFT);}
        if(kappos[yer][5]==9&&tim4==0&&elma1==0){adim=-30;sol=100*oran/1000;}
        if(kappos[yer][5]==9&&tim4==0&&elma1==1){adim=0;sol=0;}
        }}if(uctu1>0){uctu1--;}if(uctu1>0){tmp=0;while(tmp<10){state=100;col=100;g1.drawImage(im[8][0], sx+state, sy+col,Graphics.TOP|Graphics.LEFT);tmp++;}}
        // Falling frames im[2][0..6] follow dusme 1..7 and are drawn only under the same memory
        // test used when loading them.
        if(dusme1==1&&mem>500000){g1.drawImage(im[2][dusme-1],sol+r5-2*en/100, r6-8*en/100, Graphics.TOP|Graphics.LEFT);}
        // After seven fall frames the player returns to the start and loses any carried item and
        // one life.
        if(dusme>6){adim=0;sol=0;yer=-1;dusme1=0;dusme=0;may=11;elma1=0;can--;}
        // The flying sprite moves 20 pixels a frame and cycles frames 0..3. It turns once |karx|
        // exceeds 720 (three design widths), moves to the next of the nine lanes and drops any
        // item it holds.
        karx=karx+karyon*kar1; kar3=kar3+1;if(kar3>3){kar3=0;}
        if(karx>3*bgx||karx<-3*bgx){karyon=karyon*-1;  kar2=kar2+1;if(kar2>8){kar2=0;}kary=kar[kar2];kargaelma=0;}
        col=karx+dizi[3][kar3][4];row=kary+dizi[3][kar3][5];
        // At level 2, when the sprite passes within 26 pixels of the player's x while the player
        // carries an item and is not crouching, it takes the item (kargaelma 1) and flies at the
        // player's height; crouching avoids this.
        if(level==2&&Math.abs(r5-col)<40*oran/1000&&egil==0&&elma1==1){elma1=0;kargaelma=1;row=r6;}
        if(kargaelma==1){row=r6;}
        // The sprite is mirrored while moving right, and a held item is drawn at a fixed offset
        // from it in each direction.
        if(karyon==-1){if(kargaelma==1){g1.drawImage(im[4][0],sol+col+100*oran/1000, row+40*oran/1000,Graphics.TOP|Graphics.LEFT);}g1.drawRegion(im[3][kar3], dizi[3][kar3][0], dizi[3][kar3][1], dizi[3][kar3][2], dizi[3][kar3][3], 0,sol+col, row, 0);}
        if(karyon==1){if(kargaelma==1){g1.drawImage(im[4][0],sol+col-7*oran/1000, row+40*oran/1000,Graphics.TOP|Graphics.LEFT);}g1.drawRegion(im[3][kar3], dizi[3][kar3][0], dizi[3][kar3][1], dizi[3][kar3][2], dizi[3][kar3][3], 2,sol+col, row, 0);}
        // im[5][0] sits 640 pixels right of mayx in world terms (667*32*30/1000), so at adim -30
        // (scroll -600, sol 66) it is drawn at mayx + 106.
        g1.drawImage(im[5][0],sol+mayx+scrollOffset+oran*32*30/1000, mayy+90*oran/1000,Graphics.TOP|Graphics.LEFT);
        g1.setColor(0, 0, 0);
        // Delivered items take the first elma4 slots of elmapos; the level ends at 5, which is all
        // the slots filled.
        if(elma4>0){
        for(int i=0;i<elma4;i++){
        g1.drawImage(im[4][0],sol+scrollOffset+elmapos[i][0], elmapos[i][1],Graphics.TOP|Graphics.LEFT);
        }
        }
        g1.drawImage(im[12][0],sx+bgx-im[12][0].getWidth(), sy+bgy-im[12][0].getHeight(),Graphics.TOP|Graphics.LEFT);
        // The score is centred at the top using the second digit sheet (num1 1).
        nm = puan;num1=1;num2=sy+4;sayiyaz();
        // Five delivered items or no lives left end the level: the score goes to Depo on its own
        // thread, the play images are freed, the menu set is reloaded and the end menu is shown;
        // dur 0 records that there is no game to resume.
        if(elma4==5||can<1){
        goster=20;dur=0;Depo d1 = new Depo(this,puan);d1.start();d1 = null;System.gc();resimYoket();vinyetYukle1();gg=1;col=1;row=1;state=0;goster=11;
        }
    }

    /**
     * Same wipe as the other screens, with a yellow bar marking ycord1. The first line is text 22
     * or 23 after winning level 1 or 2, and text 26 otherwise; texts 25, 24 and 27 follow, and the
     * score sits two lines above.
     */
    void drawEndMenu() {
        if(state==0){
        for (int i1 = 1; i1 < bgy/4; i1++) {
                    g1.drawRegion(resim[0], 0, bgy/2-2*i1, bgx, i1 * 4, 0, sx,scy/2-2*i1, 0);
                    flushGraphics(sx, sy, bgx, bgy);
                }
        }state=1;
        g1.drawImage(resim[0], sx, sy, Graphics.TOP|Graphics.LEFT);
        g1.setColor(255, 255, 0);
        g1.fillRect(10, sy+bgy/2+ycord1*uc2,getWidth()-20,uc2);
        if(elma4<5||level==3){yazdir(g1, letter,dil1,26,uc1, 1,10,sy+bgy/2);}
        if(elma4==5&&level==1){yazdir(g1, letter,dil1,22,uc1, 1,10,sy+bgy/2);}
        if(elma4==5&&level==2){yazdir(g1, letter,dil1,23,uc1, 1,10,sy+bgy/2);}
        yazdir(g1, letter,dil1,25,uc1, 1,10,sy+bgy/2+uc2);
        yazdir(g1, letter,dil1,24,uc1, 1,10,sy+bgy/2+2*uc2);
        yazdir(g1, letter,dil1,27,uc1, 1,10,sy+bgy/2+3*uc2);
        nm = puan;num2=sy+bgy/2-2*uc2;sayiyaz();
        logolar();
        if(level==3){goster=11;}
    }
    /**
     * Reloads the play images and starts a fresh SesThread, which makes the previous one leave its
     * loop. It resets items, lives (9), position, facing and cursors, but keeps level and puan.
     */
    void startLevel(){
        resimYoket();resimYukle1();sThread= new SesThread(this);sThread.start();elma1=0;elma2=0;elma3=0;elma4=0;can=9;adim=0;ycord=0; ycord1=0;ydown=1;dusme=0;yon1=1;goster=10;
    }
    /**
     * Same reset as startLevel, but it goes back to level 1 and starts no new SesThread; puan is
     * not reset here.
     */
    void startNewGame(){
        resimYoket();resimYukle1();elma1=0;elma2=0;elma3=0;elma4=0;can=9;adim=0;ycord=0;ycord1=0;ydown=1;dusme=0;yon1=1;level=1;goster=10;
    }

    /**
     * Draws nm centred horizontally at y num2, using the digit sheet in resim[2] and num[num1]; nm
     * must be non-negative because each character is parsed as a digit. For example, 250 with num1
     * 1 has widths 16, 15 and 14, total 45, so on a 240-wide screen it starts at 120 - 22 = 98.
     * state, col and row are overwritten as scratch.
     */
    void sayiyaz() {
        s1 = Integer.toString(nm);sayi1=-1;state=0;col=0;
        while (col < s1.length()) {
            s2 = s1.substring(col,col+1); row=Integer.parseInt(s2); sayi1++;
            sayi[sayi1][0] = num[num1][row][0];
            sayi[sayi1][1] = num[num1][row][1];
            sayi[sayi1][2] = num[num1][row][2];
            sayi[sayi1][3] = num[num1][row][3];
            state += num[num1][row][2];
            col=col+1;
        }
        row = this.getWidth() / 2 - state / 2; col=0;
        while (col < sayi1 + 1) {
            g1.drawRegion(resim[2], sayi[col][0], sayi[col][1], sayi[col][2], sayi[col][3], 0, row, num2, 0);
            row = row + sayi[col][2]; col=col+1;
        }
    }
    /**
     * Draws the top logo im[0][2] at sy and im[0][1] above the bottom margin, then the site text
     * at x equal to half its width. The text's y offset steps from -2 to +6 as screen height
     * grows.
     */
    void logolar() {
            g1.drawImage(im[0][2],(scx-im[0][2].getWidth())/2, sy, Graphics.TOP|Graphics.LEFT);
            g1.drawImage(im[0][1],(scx-im[0][1].getWidth())/2, this.getHeight()-sy-im[0][1].getHeight()-2, Graphics.TOP|Graphics.LEFT);
            g1.setColor(255, 255, 255);
            tmp = g1.getFont().stringWidth("www.publisher.example");
            if(this.getHeight()<160){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()-2 ,0);}
            if(this.getHeight()>159&&this.getHeight()<180){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()-1 ,0);}
            if(this.getHeight()>179&&this.getHeight()<200){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight() ,0);}
            if(this.getHeight()>209&&this.getHeight()<220){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+1,0);}
            if(this.getHeight()>219&&this.getHeight()<230){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+2 ,0);}
            if(this.getHeight()>229&&this.getHeight()<240){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+3 ,0);}
            if(this.getHeight()>239&&this.getHeight()<350){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+4,0);}
            if(this.getHeight()>349&&this.getHeight()<460){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+5,0);}
            if(this.getHeight()>459){g1.drawString("www.publisher.example", tmp/2,this.getHeight()-sy-im[0][1].getHeight()+6,0);}
    }

    // Plays the wav sounds requested through baslat (1 = click, 2 = splash), until startLevel starts the next one.
    class SesThread extends Thread{
        /**
         * Own players and names, separate from the outer fields with the same names; baslat and
         * sThread are read from the enclosing canvas.
         */
        Player p1, p2;
        String sesisim1="/maymun01.wav",sesisim2="/su02.wav",sesisim;
        /**
         * Both clips are created once per thread from their resources; if creation fails a player
         * stays null, and starting it later throws and ends run.
         */
        public SesThread(TurtlemaniaCanvas m1) {                     
            try {
                InputStream iStream = this.getClass().getResourceAsStream(sesisim1);
                p1 = Manager.createPlayer(iStream, "audio/x-wav");
                iStream = this.getClass().getResourceAsStream(sesisim2);
                p2 = Manager.createPlayer(iStream, "audio/x-wav");    
            } catch (Exception e) {}
        }

        public void run() {
            try {
                // The loop runs while this thread is the current sThread or sThread is null, so
                // resimYoket's nulling keeps it alive.
                while (sThread==this||sThread==null) {
                    if (baslat==1) { 
                        p1.start();baslat=0;
                    }
                    if (baslat==2) { 
                        p2.start();baslat=0;
                    }
                    // Requests are polled every 50 ms; baslat is cleared once a clip starts, so
                    // each request plays once.
                    Thread.sleep(50);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
/**
 * Saves and reads the best score on its own thread; the store keeps a single record, id 1, holding
 * the score as decimal text.
 */
static class Depo extends Thread{int mySonuc;
private final TurtlemaniaCanvas owner;
    public Depo(TurtlemaniaCanvas canvas, int sonuc1){
owner=canvas;
mySonuc=sonuc1;  
    }

void saveBestResult() {int buyuk=0;RecordStore rs = null;
    try{rs=RecordStore.openRecordStore("Turtlemania1", true);
    
        // An empty store gets the candidate score as its first record.
        if (rs.getNumRecords() == 0) {owner.data = Integer.toString(mySonuc).getBytes();
            rs.addRecord(owner.data, 0, owner.data.length);
        } else {owner.data = rs.getRecord(1);
            String s1=new String(owner.data);buyuk=Integer.parseInt(s1);
            // Otherwise the larger of the stored and candidate scores is written back, so the
            // record never decreases, and the canvas's buyuk is then set from the written bytes.
            if(buyuk<mySonuc){owner.data= Integer.toString(mySonuc).getBytes();}
            else {owner.data = Integer.toString(buyuk).getBytes();}
            rs.setRecord(1, owner.data, 0, owner.data.length);
        }owner.buyuk=Integer.parseInt(new String(owner.data));
    }catch(Exception e){System.out.println(e.getMessage());}finally{try {rs.closeRecordStore();} catch (Exception e) {}}}

public void run(){
saveBestResult();
}}
    /**
     * Drops every image reference and the sound-thread reference so garbage collection can free
     * them before the next set loads. col and row are left at 20 and 50, so callers reset them
     * before screens that read them.
     */
    void resimYoket(){resim[0]=null;resim[2]=null;
    for(col=0;col<20;col++){
        for(row=0;row<50;row++){
            im[col][row]=null;
        }
    }sThread=null;System.gc();
    }
    /**
     * Runs Depo with the current puan at start-up, which loads buyuk from the store or seeds an
     * empty store; the value arrives later, on the Depo thread.
     */
    void puanYukle(){
        Depo d1 = new Depo(this,puan);
        d1.start();
        d1 = null;
        System.gc();
    }

}
