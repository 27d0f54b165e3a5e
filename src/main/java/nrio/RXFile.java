/*
 * Gives Java programs REXX-style stream I/O over one RandomAccessFile at a time, and falls back to
 * console (or attached) streams when no file is open. Every public call reports through Err, which
 * stores a numeric code in iLastErr and returns its status text, so callers compare a result with
 * READY: or, for seeks, test whether it is numeric. The three-argument stream is the hub: it
 * parses open, query, close and seek commands, closes the current file when another one is named,
 * and reopens files lazily for seeks; the charin, linein, charout and lineout overloads that take
 * a name call it first to open that file read-write. Reads and writes keep 1-based cursors in
 * lReadCurs and lWriteCurs beside the 0-based file pointer, and with bRWCurs set the two are kept
 * apart and synch moves the pointer whenever the direction changes. File utilities (copy, move,
 * delete, rename, mkdir, properties) and a wildcard directory listing sit beside the stream code
 * and share only the status reporting.
 */
package nrio;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

import netrexx.lang.Rexx;
import netrexx.lang.RexxParse;

/*-------------------------------------------------------------------------
 // Program RXFile
 //   This class gives Java NetRexx-like stream file I/O.
 //
 //   Most methods return a status text instead of an error code:
 //
 //      -1   = NOFILEOPEN:
 //       0   = READY:
 //       1   = SYNTAX ERROR:
 //
 //       2   = NOTREADY:32
 //       3   = NOTREADY:110
 //       4   = NOTREADY:EOF
 //       5   = ILLEGAL:WRONG ACCESS MODE
 //       6   = ILLEGAL:ALREADY EXISTS
 //       7   = ILLEGAL:CANT ACCESS TARGET
 //       8   = ILLEGAL:ALREADY INIT
 //       9   = NOTREADY:NOSUCHDIRECTORY
 //      10   = NOTREADY:DIRECTORYISEMPTY
 //
 //   any other code = WEIRD ERROR:
 // -------------------------------------------------------------------*/

public class RXFile{

   /* -----------------------------------------
      PRIVATE FEATURES
      -----------------------------------------*/

   private  Rexx        rVersion    = Rexx.toRexx("RXFile 1.17, @ Copyright Sam Placeholder 1996, 97");

   /* Last error code (see Err). */
   private  int         iLastErr;

   /* Write cursor (1-based); -1 = no write access, -2 = writes move the read cursor */
   private  long        lWriteCurs           = 1;

   /* Read cursor (1-based); -1 = no read access */
   private  long        lReadCurs            = 1;

   /* Whether the last file access was a read. */
   private  boolean     bLastWasRead         = true;

   /* When true, separate read and write cursors are kept. */
   private  boolean     bRWCurs              = false;

   /**
    * Absolute path of the open file, set by a successful open and cleared on close; stream
    * compares it with the requested path to decide whether the open file is reused or closed
    * first.
    */
   private  Rexx        rName                = null;

   /* The open file. */
   private  RandomAccessFile
                        rafStream            = null;

   /* Console streams, used when no file is open. */
   private  BufferedReader disConsoleIn      = null;
   /**
    * Target of charout and lineout while rafStream is null; the stream constructor and
    * attachtooutputstream replace it.
    */
   private  DataOutputStream dosConsoleOut        = null;

   /**
    * The two newline characters that setparms combines into rNLine.
    */
   private  char        cNLn                 = '\n';
   private  char        cNLr                 = '\r';
   /**
    * Single character whose code is 13, built with d2c; linein() compares a line's last character
    * with it to trim a carriage return.
    */
   private  Rexx        r13                  = Rexx.toRexx("13").d2c();
   /**
    * Terminator that lineout appends; the constructors always set it through setparms, and the
    * attach methods reset it to a lone \n.
    */
   private  Rexx        rNLine               = null;
   private  int         iNLRN                = 1;              // 0=\n, 1=\r\n, 2=\r

   /* Cursor store; unset nodes hold the default text. */
   private  Rexx         stemCursor            = null;

   /**
    * Status text that Err returns for code 0; the by-name readers and writers compare their open
    * result with it.
    */
   private  String      rReady               = "READY:";
   /**
    * Command, option and seek-prefix texts used when the class calls stream on itself; stream
    * uppercases options, so lower case is fine here.
    */
   private  String      rCommand             = "c";
   private  String      rOpen                = "open";
   /**
    * Used by linein to rewind: "=0" becomes offset -1 in stream, which is clamped to 0, so the
    * pointer goes to the start and position 1 is reported.
    */
   private  String      rSeekAtZero          = "seek =0";
   private  String      rRSeekAtZero         = "rseek =0";
   private  String      rNumeric             = "N";
   private  String      rWSeekAt             = "wseek =";
   private  String      rSeekAt              = "seek =";
   /**
    * Tokens compared with the uppercased, parsed options in stream: the first letter of the
    * command word picks O, Q, C, S, W or R, and the first character of the argument picks =, +, -
    * or <.
    */
   private  Rexx        rEqual               = Rexx.toRexx("=");
   private  Rexx        rPlus                = Rexx.toRexx("+");
   private  Rexx        rMinus               = Rexx.toRexx("-");
   private  Rexx        rLess                = Rexx.toRexx("<");
   private  Rexx        rS                   = Rexx.toRexx ("S");
   private  Rexx        rR                   = Rexx.toRexx("R");
   private  Rexx        rW                   = Rexx.toRexx("W");
   private  Rexx        rO                   = Rexx.toRexx("O");
   private  Rexx        rQ                   = Rexx.toRexx("Q");
   private  Rexx        rC                   = Rexx.toRexx ("C");
   private  Rexx        rRead                = Rexx.toRexx("READ");
   private  Rexx        rWrite               = Rexx.toRexx("WRITE");
   private  Rexx        rSize                = Rexx.toRexx("SIZE");
   private  Rexx        rExists              = Rexx.toRexx("EXISTS");
   private  Rexx        rDateTime            = Rexx.toRexx("DATETIME");
   /**
    * Options sent by a seek that had to reopen its file; the two-argument stream answers any
    * two-word option starting with Q and S from the open handle's length.
    */
   private  Rexx        rQuerySize           = Rexx.toRexx("Query Size");
   
   
   
   /**
    * Digits that getparms appends after the cursor-mode digit to report the newline style.
    */
   private static final    Rexx    ZERO = new Rexx('0');
   private static final    Rexx    ONE  = new Rexx('1');
   private static final    Rexx    TWO  = new Rexx('2');
   private static final    Rexx    EMPTY = Rexx.toRexx("");
   /**
    * Template for RexxParse.parse in stream, which writes the pieces of the options into a
    * two-element array.
    */
   private static final    char[]  PARSE_TEMPLATE = new char[] {(char)1, '\n', (char)2, 0, (char)1, 0};
   /**
    * Numeric constants for Rexx arithmetic and comparisons, e.g. left(REXX_ONE) takes one
    * character and words() is compared with REXX_TWO.
    */
   private static final    Rexx    REXX_ONE = new Rexx(1);
   private static final    Rexx    REXX_TWO = new Rexx(2);
   /**
    * Placeholder that properties appends for each flag that does not hold.
    */
   private static final    Rexx    DASH = new Rexx('-');
   private static final    Rexx    REXX_ZERO = new Rexx(0);
   /**
    * Compared with c2d of a line's last character by the linein overloads that take arguments.
    */
   private static final    Rexx    CR_CODE = new Rexx(13);
   private static final    Rexx    STAR = new Rexx('*');

         /**
          * Writes the text as raw bytes at the current file pointer, or to the console writer when
          * no file is open, and then advances whichever cursor the open mode tracks.
          */
         public    Rexx charout(Rexx dat){

      boolean  bRead          = false;

      // A null text writes nothing but still reports READY:.
      if (dat==null)return Err(0,true);

      // With no file open the text goes to dosConsoleOut and is flushed at once, so console output
      // appears in call order; a failed write reports code 7.
      if (rafStream==null){
	 try{
	    dosConsoleOut.writeBytes(dat.toString());
	    dosConsoleOut.flush();
	    return Err(0,true);}
	 catch (IOException e){
	    return Err(7,true);}}
                  
      // no write access
      if (lWriteCurs == -1)
	 return Err(7,true);
      // A write-only open has lReadCurs -1 and skips synch; otherwise synch may first move the
      // pointer back to the write cursor, and any failure text it returns is passed on unchanged.
      if (lReadCurs != -1){
	 Rexx rStatus = synch(bRead);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}

      String sData = dat.toString();
      try{
	 // writeBytes keeps the low byte of each char, so the cursor moves by the text's length in
	 // chars: lWriteCurs with separate cursors, the single cursor held in lReadCurs in shared mode
	 // (-2), and lWriteCurs for a write-only open.
	 rafStream.writeBytes(sData);
	 if ((bRWCurs)==true){
	    lWriteCurs += sData.length();}
	 else{
	    if (lWriteCurs == -2){
	       lReadCurs += sData.length();}
	    else{
	       lWriteCurs += sData.length();}}
	 bLastWasRead = false;}
      catch (IOException e){
	 // After a failed write the handle is closed and dropped, so later calls see no open file; if
	 // the close fails as well the handle is still dropped and code 2 is returned.
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}

      return Err(0,true);}

             public    Rexx version(){
      //
      // This method returns the current version text.
      //
      return rVersion;}

      /**
       * Deletes the source only after copy reported READY:, so a failed copy leaves the source in
       * place; the first status that is not READY: is returned as is.
       */
      public    Rexx move(Rexx from,Rexx to){

      Rexx     rStatus;

      rStatus = copy(from,to);
      if (rStatus.OpNotEq(null ,READY_TEXT))
	 return rStatus;
      rStatus = delete(from);
      if (rStatus.OpNotEq(null ,READY_TEXT))
	 return rStatus;
      return Err(0,true);}


   /**
    * Works through two private RXFile instances, so this object's open file, cursors and mode are
    * untouched by the copy.
    */
   public    Rexx copy(Rexx from,Rexx to){
      //
      // This method copies all from one file to another.
      //

      RXFile   rxfIn = new RXFile();
      RXFile   rxfOut = new RXFile();
      // test out IN file
      if (rxfIn.stream(from,new Rexx('c'),Rexx.toRexx("open read")).OpNotEq(null ,READY_TEXT))
	 return Err(2,true);
      // test out OUT file
      rxfOut.delete(to);
      // The target was deleted just before, so opening it for write starts an empty file rather
      // than writing over the head of an older one; if it cannot be opened code 7 is returned.
      if (rxfOut.stream(to,new Rexx('c'),Rexx.toRexx("open write")).OpNotEq(null ,READY_TEXT))
	 return Err(7,true);

      // grab data in blocks of 200000, write it out
      int iLen     = rxfIn.stream(from,new Rexx('c'),Rexx.toRexx("query size")).toint();
      // Blocks cap each read buffer at 200000 bytes. For iLen 450000, iTurns is trunc(2.25) = 2,
      // so two full blocks are copied and then 450000 - 400000 = 50000 bytes.
      if (iLen > 200000){
	 int iTurns = new Rexx(iLen/200000.0F).trunc().toint();
	 for (int i=iTurns;i>0;i--){
	    // charin(0, n) reads from the current position without seeking, so consecutive calls walk
	    // through the source in order.
	    rxfOut.charout(rxfIn.charin(0,200000));}
	 rxfOut.charout(rxfIn.charin(0,iLen-(200000*iTurns)));}
      else{
	 rxfOut.charout(rxfIn.charin(0,iLen));}

      // close both files
      rxfIn.stream(new Rexx('c'),Rexx.toRexx("close"));
      // Each helper's two-argument stream closes that helper's own file, releasing both handles
      // before READY: is returned.
      rxfOut.stream(new Rexx('c'),Rexx.toRexx("close"));
      return Err(0,true);}

             /**
              * Refused with code 8 while a file is open, because the cursor mode decides how an
              * open sets lWriteCurs and how every later write advances the cursors.
              */
             public    Rexx setparms(boolean rOnOff,int iNLParms){
      //
      // This method sets the cursor mode and the newline style
      // (0=\n, 1=\r\n, other=\r); only while no file is open.
      //
      if (rafStream != null)
	 return Err(8,true);
      bRWCurs = rOnOff;
      // Any iNLParms other than 0 or 1, negatives included, selects a lone \r.
      if (iNLParms == 0){
	 rNLine = new Rexx(cNLn);
	 iNLRN = 0;}
      else if (iNLParms == 1){
	 rNLine = Rexx.toRexx(String.valueOf(cNLr)+String.valueOf(cNLn));
	 iNLRN = 1;}
      else{
	 rNLine = new Rexx(cNLr);
	 iNLRN = 2;}
      return Err(0,true);}
   
            /**
             * Returns two digits: the cursor mode (1 when separate cursors are on) followed by
             * iNLRN; separate cursors with \r\n give "11", shared cursors with \n give "00".
             */
            public    Rexx getparms(){
      Rexx     rRetn;

      Rexx     rOnOff;
      if (bRWCurs == true)
	 rOnOff = ONE;
      else
	 rOnOff = ZERO;

      if (iNLRN == 0){
	 rRetn      = rOnOff.OpCc(null ,ZERO);}
      else if (iNLRN == 1){
	 rRetn      = rOnOff.OpCc(null ,ONE);}
      else{
	 rRetn      = rOnOff.OpCc(null ,TWO);}

      return rRetn;}
      
         /**
          * Positions live in stemCursor's indexed nodes as Rexx numbers; a null key, an empty key
          * or a negative position is a syntax error and leaves the store unchanged.
          */
         public    Rexx addcursor(Rexx rKeyName, long lKeyNum){
      //
      // This method stores a named cursor position.
      // The key name must not be empty.
      //
      if (rKeyName==null)
	 return Err(1,true);
      if ((rKeyName.OpEq(null ,EMPTY))|(lKeyNum < 0))
	 return Err(1,true);
      // Adding a key that already exists overwrites its position.
      stemCursor.getnode(rKeyName).leaf = new Rexx(lKeyNum);
      return Err(0,true);}

   /**
    * Returns the stored position as a Rexx number; a key never added, or one removed, reads as the
    * stem's default text instead, so a numeric test tells the two cases apart.
    */
   public    Rexx getcursor(Rexx rKeyName){
      //
      // This method snatches cursor data back.
      //
      if (rKeyName==null)
	 return Err(1,true);
      if (rKeyName.OpEq(null ,EMPTY))
	 return Err(1,true);

      return stemCursor.getnode(rKeyName).leaf;}

             /**
              * Points the key's leaf back at the stem itself, so the key reads as the default text
              * again; removing a key that was never set still reports READY:.
              */
             public    Rexx delcursor(Rexx rKeyName){
      //
      // This method removes cursors.
      //
      if (rKeyName==null)
	 return Err(1,true);
      if (rKeyName.OpEq(null ,EMPTY))
	 return Err(1,true);
      stemCursor.getnode(rKeyName).leaf = stemCursor;
      return Err(0,true);}

         /**
          * Collects the set keys while holding the stem's lock, then resets each one afterwards,
          * so the key enumeration is not walked while nodes are being changed.
          */
         public    Rexx delallcursors(){

      int       iKey           = 0;
      int       iCntPos        = 0;
      Vector                   V           = new Vector(100,1000);

      synchronized (stemCursor){
	 // grab the keys that are set, store to table
	 iCntPos        = 0;
	 // Each key is appended, then removed again if testnode reports it unset, so iCntPos always
	 // equals the number of keys kept and indexes the one just appended.
	 for (Enumeration keys = stemCursor.keys();keys.hasMoreElements();)
	 {
	    V.addElement(keys.nextElement());
	    if (stemCursor.testnode((Rexx)V.elementAt(iCntPos))==false){
	       V.removeElementAt(iCntPos);}
	    else{
	       ++iCntPos;}
	 }
      } // /synchronized

      // reset each stored key to the default
      for(iKey=0;iKey<iCntPos;iKey+=1) {
	 // Same reset as delcursor: the leaf points back at the stem, whose value is the default text.
	 stemCursor.getnode((Rexx)V.elementAt(iKey)).leaf = stemCursor;
      }
      return Err(0,true);}                                                          // /delallcursors

      /**
       * Leaves no file open and selects shared cursors; only the newline style depends on the
       * platform.
       */
      public RXFile(){
      //
      // This method sets up the console streams and the system's newline style.
      //

      iLastErr = -1; // revert to init-state

      disConsoleIn = new BufferedReader(new InputStreamReader(System.in));
      dosConsoleOut = new DataOutputStream(System.out);
      // The platform line separator picks the style: \r\n gives 1, \n gives 0 and anything else
      // falls to 2 (\r). setparms goes through Err, which stores code 0 over the -1 set above.
      Rexx rFormOut = Rexx.toRexx(System.getProperty("line.separator"));

      if (rFormOut.OpEq(null ,Rexx.toRexx(String.valueOf(cNLr)+String.valueOf(cNLn))))
	 setparms(false,1);
      else if (rFormOut.OpEq(null ,new Rexx(cNLn)))
	 setparms(false,0); // \n
      else
	 setparms(false,2); // \r

      // The stem's own value is what every unset cursor key reads as; the cursor methods call
      // getnode on it, so it has to be non-null before any of them runs.
      stemCursor = Rexx.toRexx("Error: no such cursor.");
      }
   
    /**
     * Same setup as the no-argument constructor, then opens fname read-write through stream; the
     * status text of that open is discarded, so a failed open just leaves rafStream null.
     */
    public RXFile(Rexx fname){
      //
      // This method sets up the console streams and the system's newline style,
      // then opens the file.
      //

      iLastErr = -1; // revert to init-state

      disConsoleIn = new BufferedReader(new InputStreamReader(System.in));
      dosConsoleOut = new DataOutputStream(System.out);
      Rexx rFormOut = Rexx.toRexx(System.getProperty("line.separator"));

      if (rFormOut.OpEq(null ,Rexx.toRexx(String.valueOf(cNLr)+String.valueOf(cNLn))))
	 setparms(false,1);
      else if (rFormOut.OpEq(null ,new Rexx(cNLn)))
	 setparms(false,0); // \n
      else
	 setparms(false,2); // \r

      stemCursor = Rexx.toRexx("Error: no such cursor.");

      stream(fname,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
   }

   
   
/**
 * Console reads and writes go to the given streams instead of System.in and System.out; no file is
 * opened, and the newline style still follows the platform, unlike the attach methods, which force
 * \n.
 */
public    RXFile(java.io.InputStream rxi,java.io.OutputStream rxo){
      //
      // This method uses the given streams in place of the console.
      //

      iLastErr = -1; // revert to init-state

      disConsoleIn = new BufferedReader(new InputStreamReader(rxi));
      dosConsoleOut = new DataOutputStream(rxo);

      Rexx rFormOut = Rexx.toRexx(System.getProperty("line.separator"));

      if (rFormOut.OpEq(null ,Rexx.toRexx(String.valueOf(cNLr)+String.valueOf(cNLn))))
	 setparms(false,1);
      else if (rFormOut.OpEq(null ,new Rexx(cNLn)))
	 setparms(false,0); // \n
      else
	 setparms(false,2); // \r

      stemCursor = Rexx.toRexx("Error: no such cursor.");
   }

      /**
       * Runs any stream command, not only an open, right after setup; its status text is
       * discarded.
       */
      public RXFile(Rexx fname,Rexx command,Rexx rOpts){
      //
      // This method sets up the console streams and the system's newline style,
      // then runs the stream command.
      //

      iLastErr = -1; // revert to init-state

      disConsoleIn = new BufferedReader(new InputStreamReader(System.in));
      dosConsoleOut = new DataOutputStream(System.out);
      Rexx rFormOut = Rexx.toRexx(System.getProperty("line.separator"));

      if (rFormOut.OpEq(null ,Rexx.toRexx(String.valueOf(cNLr)+String.valueOf(cNLn))))
	 setparms(false,1);
      else if (rFormOut.OpEq(null ,new Rexx(cNLn)))
	 setparms(false,0); // \n
      else
	 setparms(false,2); // \r

      stemCursor = Rexx.toRexx("Error: no such cursor.");

      stream(fname,command,rOpts);
   }
   
   /**
    * Replaces the reader that charin, linein, chars and lines use while no file is open, and
    * switches the newline style to \n, which also changes what lineout appends to files and stops
    * linein() trimming carriage returns.
    */
   public    Rexx attachtoinputstream(InputStream instr){
      //
      // This method allows the source file to be a Java stream.
      //
      rNLine        = new Rexx(cNLn);
      iNLRN         = 0;
      disConsoleIn = new BufferedReader(new InputStreamReader(instr));

      return Err(0,true);}

         /**
          * Replaces the writer that charout and lineout use while no file is open; like
          * attachtoinputstream it forces \n endings for every later lineout.
          */
         public    Rexx attachtooutputstream(OutputStream outstr){
      //
      // This method allows the output file to be a Java stream.
      //
      rNLine        = new Rexx(cNLn);
      iNLRN         = 0;
      dosConsoleOut = new DataOutputStream(outstr);

      return Err(0,true);}

      /**
       * Every status goes through here: a code other than -2 replaces iLastErr and the text is
       * chosen from the stored code, so Err(-2, ...) re-reads the last status without changing it.
       * Codes outside -1..10, such as the 100 used after a failed seek, give WEIRD ERROR:.
       */
      private Rexx Err(int iLastThing, boolean bFullInfo){
      //
      // This method returns the last error as text (see program notes);
      // -2 keeps the stored error.
      //
      if (iLastThing != -2)
	 iLastErr             = iLastThing;

      if (bFullInfo==true){
	 if (iLastErr == -1)
	    return Rexx.toRexx("NOFILEOPEN:");
	 else if (iLastErr == 0)
	    return Rexx.toRexx(rReady);
	 else if (iLastErr == 1)
	    return Rexx.toRexx("SYNTAX ERROR:");
	 else if (iLastErr == 2)
	    return Rexx.toRexx("NOTREADY:32");
	 else if (iLastErr == 3)
	    return Rexx.toRexx("NOTREADY:110");
	 else if (iLastErr == 4)
	    return Rexx.toRexx("NOTREADY:EOF");
	 else if (iLastErr == 5)
	    return Rexx.toRexx("ILLEGAL:WRONG ACCESS MODE");
	 else if (iLastErr == 6)
	    return Rexx.toRexx("ILLEGAL:ALREADY EXISTS");
	 else if (iLastErr == 7)
	    return Rexx.toRexx("ILLEGAL:CANT ACCESS TARGET");
	 else if (iLastErr == 8)
	    return Rexx.toRexx("ILLEGAL:ALREADY INIT");
	 else if (iLastErr == 9)
	    return Rexx.toRexx("NOTREADY:NOSUCHDIRECTORY");
	 else if (iLastErr == 10)
	    return Rexx.toRexx("NOTREADY:DIRECTORYISEMPTY");
	 else
	    return Rexx.toRexx("WEIRD ERROR:");}
      else{
	 // Short form keeps only the category word and colon, e.g. code 4 gives NOTREADY: rather than
	 // NOTREADY:EOF.
	 if (iLastErr == -1)
	    return Rexx.toRexx("NOFILEOPEN:");
	 else if (iLastErr == 0)
	    return Rexx.toRexx(rReady);
	 else if (iLastErr == 1)
	    return Rexx.toRexx("SYNTAX ERROR:");
	 else if (iLastErr == 2)
	    return Rexx.toRexx("NOTREADY:");
	 else if (iLastErr == 3)
	    return Rexx.toRexx("NOTREADY:");
	 else if (iLastErr == 4)
	    return Rexx.toRexx("NOTREADY:");
	 else if (iLastErr == 5)
	    return Rexx.toRexx("ILLEGAL:");
	 else if (iLastErr == 6)
	    return Rexx.toRexx("ILLEGAL:");
	 else if (iLastErr == 7)
	    return Rexx.toRexx("ILLEGAL:");
	 else if (iLastErr == 8)
	    return Rexx.toRexx("ILLEGAL:");
	 else if (iLastErr == 9)
	    return Rexx.toRexx("NOTREADY:");
	 else if (iLastErr == 10)
	    return Rexx.toRexx("NOTREADY:");
	 else
	    return Rexx.toRexx("WEIRD ERROR:");}
      }

       /**
        * Parses one command into SEEK_ME (1-3 open read, write or both; 4-6 queries; 7 close; 8-10
        * seek; 11-13 wseek; 14-16 rseek; 17-19 seek, wseek and rseek from the end), checks the
        * path, closes what must be closed, then acts. Seeks return the new 1-based position as a
        * number, queries return their value and the rest a status text.
        */
       public    Rexx stream(
       Rexx     name,
       Rexx     command,
       Rexx     rOpts){

      // parsing key variables
      int      SEEK_ME           = 0;
      long     lNumber           = 0;
      long     lAtLen            = 0;
      Rexx     rFile             = null;
      File     F;

      // parms and other accesses
      if ((name==null)|(command==null)|(rOpts==null))
	 return Err(1,true);
      // Only the first letter of command counts and it must be C, so "close", "Cmd" and "c" all
      // pass.
      command = command.strip().left(REXX_ONE).upper();
      if (new Rexx(command.tochar()).OpNotEq(null ,rC))
	 return Err(1,true);
      // Options are uppercased once here, so every token comparison below ignores case; an empty
      // option text is a syntax error.
      rOpts = rOpts.strip().upper();
      if (rOpts.OpEq(null ,EMPTY))
	 return Err(1,true);

      Rexx[] parsed=new Rexx[2];
      // parsed[0] supplies the leading letter that selects the command family, and parsed[1] the
      // argument that selects the mode or carries the sign and count.
      RexxParse.parse(rOpts,PARSE_TEMPLATE, parsed);Rexx ccStr=parsed[0];Rexx rTmp=parsed[1];

      // ascertain mode, desired action
      Rexx rAction = ccStr.left(REXX_ONE);
      // A bare OPEN means read-write (3); an argument other than READ or WRITE is a syntax error.
      if (rAction.OpEq(null ,rO)){
	 if (rTmp.OpEq(null ,EMPTY))
	    SEEK_ME       = 3;
	 else if (rTmp.OpEq(null ,rRead))
	    SEEK_ME       = 1;
	 else if (rTmp.OpEq(null ,rWrite))
	    SEEK_ME       = 2;
	 else
	    return Err(1,true);}
      else if (rAction.OpEq(null ,rQ)){
	 if (rTmp.OpEq(null ,rSize))
	    SEEK_ME       = 4;
	 else if (rTmp.OpEq(null ,rExists))
	    SEEK_ME       = 5;
	 else if (rTmp.OpEq(null ,rDateTime))
	    SEEK_ME       = 6;
	 else
	    return Err(1,true);}
      else if (rAction.OpEq(null ,rC)){
	  SEEK_ME       = 7;}
      else if (rAction.OpEq(null ,rS)){
	 // For "=5", right(length-1) takes "5" and subtracting 1 gives 0-based offset 4; "+" is
	 // shifted the same way, "-" the other way (5 becomes 6) so that subtracting it from a 1-based
	 // cursor lands on a 0-based offset, and "<" keeps the raw count.
	 if (rTmp.left(REXX_ONE).OpEq(null ,rEqual)){
	    SEEK_ME       = 8;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rPlus)){
	    SEEK_ME       = 9;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rMinus)){
	    SEEK_ME       = 10;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpAdd(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rLess)){
	    SEEK_ME       = 17;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).tolong();}
	 else
	    return Err(1,true);}
      else if (rAction.OpEq(null ,rW)){
	 // wseek only if extensible access
	 if ((lWriteCurs==-1)|((bRWCurs)==false))
	    return Err(5,true);
	 // Signs parse exactly as for seek, but the results below move only lWriteCurs.
	 if (rTmp.left(REXX_ONE).OpEq(null ,rEqual)){
	    SEEK_ME       = 11;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rPlus)){
	    SEEK_ME       = 12;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rMinus)){
	    SEEK_ME       = 13;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpAdd(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rLess)){
	    SEEK_ME       = 18;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).tolong();}
	 else
	    return Err(1,true);}
      else if (rAction.OpEq(null ,rR)){
	 // rseek only if extensible access
	 if ((lReadCurs==-1)|((bRWCurs)==false))
	    return Err(5,true);
	 // Same parsing for rseek; its results move only lReadCurs.
	 if (rTmp.left(REXX_ONE).OpEq(null ,rEqual)){
	    SEEK_ME       = 14;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rPlus)){
	    SEEK_ME       = 15;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpSub(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rMinus)){
	    SEEK_ME       = 16;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).OpAdd(null ,REXX_ONE).tolong();}
	 else if (rTmp.left(REXX_ONE).OpEq(null ,rLess)){
	    SEEK_ME       = 19;
	    lNumber       = rTmp.right(rTmp.length().OpSub(null ,REXX_ONE)).tolong();}
	 else
	    return Err(1,true);}
      else
	 return Err(1,true);

      try{
	 F = new File(name.toString());
	 // lAtLen starts as the on-disk length and clamps seek targets; it is refreshed from the open
	 // handle below when this is the file already open.
	 boolean bExists = F.exists();
	 lAtLen = F.length();

	 // pre-check for existence
	 if ((bExists==false)&(SEEK_ME==5))                      // query exists: not there
	    return Rexx.toRexx("");
	 if ((bExists==false)&((SEEK_ME<1)|(SEEK_ME>3)))        // only an open may create the file
	    return Err(3,true);
	 // The absolute path is the identity compared with rName, so a relative name and its absolute
	 // form count as the same file.
	 rFile = Rexx.toRexx(F.getAbsolutePath());
	 if ((rName!=null)&&(rName.OpEq(null ,rFile)==true)){
	    if (rafStream != null)
	       try{
		  lAtLen = rafStream.length();}
	       catch (IOException e){
		  lAtLen     = 0;}

	    // already open in the requested mode
	    if ((SEEK_ME > 0)&(SEEK_ME < 4)){
	       if (SEEK_ME==1){
		  if (lWriteCurs == -1)
		     return Err(0,true);}
	       else if (SEEK_ME == 2){
		  if (lReadCurs == -1)
		     return Err(0,true);}
	       else{
		  if ((lWriteCurs != -1)&(lReadCurs != -1))
		     return Err(0,true);}}
	 }
      }
      catch (NullPointerException e){
	 // A NullPointerException from the path lookups is a syntax error, except for query exists,
	 // which answers an empty text as if the file were absent.
	 if (SEEK_ME != 5)
	    return Err(1,true);
	 else
	    return Rexx.toRexx("");}

      // Closing the open file, or an open or seek that names a different file, closes the current
      // handle and clears rName; queries never close, and a close naming another existing file
      // leaves the open one alone and still reports READY:.
      if ((rName !=null)&&
	  // close this file, or the open one when another is opened or sought
      (((rFile.OpEq(null ,rName))&(SEEK_ME==7))|
      (((SEEK_ME > 0)&(SEEK_ME < 4))|
      ((SEEK_ME > 7)&(SEEK_ME < 20)))&
      ((rFile.OpNotEq(null ,rName))))){

	 {try{
	 if (rafStream != null){
	    rafStream.close();
	    rafStream           = null;}
	 rName                  = null;}
	 catch (IOException eep){return Err(100,true);}}
      }

      // do actual open/close/seek
      if (SEEK_ME == 1){     // READ
	 // Read-only open: lWriteCurs -1 blocks every write and wseek, and reading starts at position
	 // 1.
	 try{
	    rafStream = new RandomAccessFile(F, "r");
	    lWriteCurs      = -1;
	    lReadCurs       = 1;
	    bLastWasRead    = true;
	    rName           = rFile;}
	 catch (IOException e){return Err(2,true);}}
      else if (SEEK_ME == 2){   // WRITE
	 // Write-only open uses mode rw, which creates a missing file and keeps existing bytes;
	 // lReadCurs -1 blocks reads and rseek, and writing starts at position 1.
	 try{
	    rafStream = new RandomAccessFile(F, "rw");
	    lWriteCurs      = 1;
	    lReadCurs       = -1;
	    bLastWasRead    = false;
	    rName           = rFile;}
	 catch (IOException e){return Err(2,true);}}
      else if (SEEK_ME == 3){   // OPEN (RW)
	 // Read-write open: with separate cursors both start at 1; otherwise lWriteCurs -2 marks
	 // shared mode, in which every write advances lReadCurs instead.
	 try{
	    rafStream = new RandomAccessFile(F, "rw");
	    if (bRWCurs==true)
	       lWriteCurs   = 1;
	    else
	       lWriteCurs   = -2;
	    lReadCurs       = 1;
	    bLastWasRead    = true;
	    rName           = rFile;}
	 catch (IOException e){return Err(2,true);}}
      else if (SEEK_ME == 4) // QUERY SIZE
	 return new Rexx(F.length());
      else if (SEEK_ME == 5) // QUERY EXISTS
	 return rFile;
      else if (SEEK_ME == 6) // QUERY DATETIME
	 return new Rexx(F.lastModified());
      else if (SEEK_ME == 8){   // SEEK =
	 // report the RESULTING FILE POSITION
	 try{
	    // A seek on a file that is not open (for example after the close above for a different
	    // name) first opens it read-write and takes its length from the fresh handle.
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Clamps the target into 0..length: "seek =50" on a 10-byte file goes to offset 10 and
	    // reports 11, one past the last byte.
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    // In shared mode lWriteCurs is -2, so only lReadCurs moves; with separate cursors both
	    // move, and bLastWasRead ends true because the read branch runs last.
	    if (lWriteCurs > -1){
	       lWriteCurs   = lNumber+1;
	       bLastWasRead = false;}
	    if (lReadCurs != -1){
	       lReadCurs    = lNumber+1;
	       bLastWasRead = true;}
	    // The reply is the 1-based position; callers such as charout(dat, lAt) recognise success
	    // by testing it as numeric.
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    // On a failed seek the handle is closed and dropped and code 100 (WEIRD ERROR:) is
	    // returned, or code 2 if the close fails too.
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 9){   // SEEK +
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Relative seeks start from the read cursor when there is one, else from the write cursor.
	    // For "seek +3" at lReadCurs 1, lNumber is 2 + 1 = 3, so the pointer goes to offset 3 and
	    // the cursor becomes 4.
	    if (lReadCurs != -1){
	       try{
		  lNumber       = lNumber+lReadCurs;
		  // Forward seeks are clamped only at the end of the file.
		  if (lAtLen < lNumber)
		     lNumber    = lAtLen;
		  rafStream.seek(lNumber);
		  bLastWasRead  = true;}
	       catch (IOException eep){
		  try{
		     rafStream.close();
		     rafStream          = null;
		     return Err(100,true);}
		  catch (IOException poi){return Err(2,true);}}}
	    else{
	       try{
		  lNumber       = lNumber+lWriteCurs;
		  if (lAtLen < lNumber)
		     lNumber    = lAtLen;
		  rafStream.seek(lNumber);
		  bLastWasRead  = false;}
	       catch (IOException eep){
		  try{
		     rafStream.close();
		     rafStream          = null;
		     return Err(100,true);}
		  catch (IOException poi){return Err(2,true);}}}

	    // Every cursor in use is set to the new 1-based position; in shared mode that is lReadCurs
	    // alone.
	    if (lWriteCurs > -1){
	       lWriteCurs   = lNumber+1;}
	    if (lReadCurs != -1){
	       lReadCurs    = lNumber+1;}
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 10){  // SEEK -
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    if (lReadCurs != -1){
	       try{
		  // For "seek -3" at lReadCurs 10, lNumber is 4, so the pointer goes to offset 10 - 4 = 6
		  // and the cursor becomes 7, three back from 10.
		  lNumber       = lReadCurs-lNumber;
		  if (lAtLen < lNumber)
		     lNumber    = lAtLen;
		  // Stepping back past the start stops at offset 0.
		  if (lNumber < 0)
		     lNumber    = 0;
		  rafStream.seek(lNumber);
		  bLastWasRead  = true;}
	       catch (IOException eep){
		  try{
		     rafStream.close();
		     rafStream          = null;
		     return Err(100,true);}
		  catch (IOException poi){return Err(2,true);}}}
	    else{
	     try{
		  // Without a read cursor the step back is taken from the write cursor with the same
		  // arithmetic.
		  lNumber       = lWriteCurs-lNumber;
		  if (lAtLen < lNumber)
		     lNumber    = lAtLen;
		  if (lNumber < 0)
		     lNumber    = 0;
		  rafStream.seek(lNumber);
		  bLastWasRead  = false;}
	       catch (IOException eep){
		  try{
		     rafStream.close();
		     rafStream          = null;
		     return Err(100,true);}
		  catch (IOException poi){return Err(2,true);}}}

	    if (lWriteCurs > -1){
	       lWriteCurs   = lNumber+1;}
	    if (lReadCurs != -1){
	       lReadCurs    = lNumber+1;}
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 11){  // WSEEK =
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Moves only the write cursor; with separate cursors the read cursor keeps its place and
	    // synch returns the pointer to it on the next read.
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    lWriteCurs      = lNumber+1;
	    bLastWasRead    = false;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 12){  // WSEEK +
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Relative to lWriteCurs: "wseek +2" at write cursor 5 gives 1 + 5 = 6, offset 6, new
	    // cursor 7.
	    lNumber         = lNumber+lWriteCurs;
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    rafStream.seek(lNumber);
	    lWriteCurs      = lNumber+1;
	    bLastWasRead    = false;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 13){  // WSEEK -
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Backwards from lWriteCurs: "wseek -2" at 5 gives 5 - 3 = 2, offset 2, new cursor 3.
	    lNumber         = lWriteCurs-lNumber;
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    lWriteCurs      = lNumber+1;
	    bLastWasRead    = false;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 14){  // RSEEK =
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	       if (lAtLen < lNumber)
		  lNumber      = lAtLen;
	    if (lNumber < 0)
	       lNumber      = 0;
	    // Moves only the read cursor and marks the last access as a read, so a following write is
	    // first moved back to lWriteCurs by synch.
	    rafStream.seek(lNumber);
	    lReadCurs       = lNumber+1;
	    bLastWasRead    = true;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 15){  // RSEEK +
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Adds the shifted count to lReadCurs exactly as seek + does from the read cursor.
	    lNumber         = lNumber+lReadCurs;
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    rafStream.seek(lNumber);
	    lReadCurs       = lNumber+1;
	    bLastWasRead    = true;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 16){  // RSEEK -
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Subtracts the shifted count from lReadCurs exactly as seek - does, stopping at offset 0.
	    lNumber         = lReadCurs-lNumber;
	    if (lAtLen < lNumber)
	       lNumber      = lAtLen;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    lReadCurs       = lNumber+1;
	    bLastWasRead    = true;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 17){  // SEEK <
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Counts back from the live handle's length: "seek <3" on a 10-byte file goes to offset 7,
	    // leaving the last three bytes, and reports 8; a count beyond the length stops at 0.
	    lNumber         = rafStream.length()-lNumber;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    // Cursor updates follow seek =: both cursors in use move, and a read cursor makes the last
	    // access a read.
	    if (lWriteCurs > -1){
	       lWriteCurs   = lNumber+1;
	       bLastWasRead = false;}
	    if (lReadCurs != -1){
	       lReadCurs    = lNumber+1;
	       bLastWasRead = true;}
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 18){  // WSEEK <
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
	    // Same end-relative arithmetic, applied to the write cursor only.
	    lNumber         = rafStream.length()-lNumber;
	    if (lNumber < 0)
	       lNumber      = 0;
	    rafStream.seek(lNumber);
	    lWriteCurs      = lNumber+1;
	    bLastWasRead    = false;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      else if (SEEK_ME == 19){  // RSEEK <
	 // report the RESULTING FILE POSITION
	 try{
	    if (rafStream==null){
	       stream(rFile ,Rexx.toRexx(rCommand),Rexx.toRexx(rOpen));
	       lAtLen = this.stream(Rexx.toRexx(rCommand),rQuerySize).tolong();}
		  // Same end-relative arithmetic, applied to the read cursor only.
		  lNumber         = rafStream.length()-lNumber;
	       if (lNumber < 0)
		  lNumber      = 0;
	    rafStream.seek(lNumber);
	    lReadCurs       = lNumber+1;
	    bLastWasRead    = true;
	    return new Rexx(rafStream.getFilePointer()+1);}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream   = null;
	       return Err(100,true);}
	    catch (IOException eep){return Err(2,true);}}}
      // Open, close and any command whose branch did not return end here with READY:.
      return Err(0,true);                               // completion of stream
   }



   /**
    * Acts on the open file by passing rName to the three-argument form; with no file open, or null
    * options, it reports NOFILEOPEN:.
    */
   public    Rexx stream(Rexx command, Rexx rOpts){
      //
      // This method runs a stream command on the open file.
      //
      if ((rafStream==null)|(rOpts==null))
	 return Err(-1,true);
      // Any two-word option whose words start with Q and S, in any case, is answered from the open
      // handle's length without a path lookup; a read failure gives code 7.
      if ((rOpts.words().OpEq(null ,REXX_TWO))&
	  (rOpts.word(REXX_ONE).left(REXX_ONE).upper().OpEq(null ,rQ))&
	  rOpts.word(REXX_TWO).left(REXX_ONE).upper().OpEq(null ,rS)){
	 try{
	    return new Rexx(rafStream.length());}
	 catch (IOException e){
	    return Err(7,true);}}
      // Everything else is re-parsed with the open file's path, so close, seeks and the other
      // queries act on it.
      return stream(rName,command,rOpts);}

          /**
           * Only the first letter of the request counts; D and S re-read the stored code through
           * Err(-2, ...), while any other letter stores and returns SYNTAX ERROR:, replacing the
           * last status.
           */
          public    Rexx stream(Rexx rRequest){
      //
      // This method returns the last status: in full for D, short for S.
      //
      if (rafStream==null)
	 return Err(-1,true);
      rRequest = rRequest.strip().left(REXX_ONE).upper();
      if (rRequest.OpEq(null ,new Rexx('D')))
	    return Err(-2,true);
      if (rRequest.OpEq(null ,rS))
	 return Err(-2,false);
      return Err(1,true);}

      /**
       * A null name becomes a syntax error through the caught NullPointerException; a delete that
       * fails, such as one of a missing file, reports NOTREADY:110.
       */
      public    Rexx delete(Rexx source){
      //
      // This method deletes a file.
      //
      File     F;
      try{
	 F          = new File(source.toString());}
      catch (NullPointerException e){
	 return Err(1,true);}
      if (F.delete()==true)
	 return Err(0,true);
      return Err(3,true);}
      
    /**
     * A missing source yields code 3 and an existing target code 6, both checked before renameTo;
     * renameTo returning false gives code 7.
     */
    public    Rexx rename(Rexx rOldName,Rexx rNewName){
      //
      //  This method renames files.
      //
      File     FFrom;
      File     FTo;

      try{
	 FFrom                = new File(rOldName.toString());
	 FTo                  = new File(rNewName.toString());}
      catch (NullPointerException e){
	 return Err(1,true);}

      if (!FFrom.exists()==true){
	 return Err(3,true);}
      if (FTo.exists()==true){
	 return Err(6,true);}

      if (FFrom.renameTo(FTo)==true)
	 return Err(0,true);
      return Err(7,true);}

    /**
     * File.mkdir returns false when the directory already exists or its parent is missing, and
     * both cases report code 7.
     */
    public    Rexx mkdir(Rexx rDir){
      //
      //  This method creates a directory.
      //
      File  F;

      try{
	 F        = new File(rDir.toString());}
      catch (NullPointerException e){
	 return Err(1,true);}
      if (F.mkdir()==true)
	 return Err(0,true);
      return Err(7,true);}

    /**
     * Creates missing parents too; File.mkdirs returns false when the path already exists, which
     * also reports code 7.
     */
    public    Rexx mkdirs(Rexx rDirs){
      //
      //  This method creates a directory and any missing parents.
      //
      File  F;

      try{
	 F        = new File(rDirs.toString());}
      catch (NullPointerException e){
	 return Err(1,true);}
      if (F.mkdirs()==true)
	 return Err(0,true);
      return Err(7,true);}

      /**
       * Converts element by element into a new array of the same length; a null input gives null,
       * and filetree relies on the failing length lookup that follows to report an unlistable
       * path.
       */
      public Rexx[] StringArrayToRexxArray(String sData[]){
      Rexx []        rData    = null;

      if (sData==null)
	 return rData;
      rData          = new Rexx[sData.length];

      for (int i=1, iLen = sData.length; i<=iLen; i++){
	 rData[i-1]     = Rexx.toRexx(sData[i-1]);}                         // i

      return rData;}
      
      /**
       * Builds four flags in the order file, directory, read, write: a readable, writable regular
       * file gives "f-rw" and a missing path "----", since every File test is false for it; a null
       * name yields NOTREADY:110.
       */
      public Rexx properties(Rexx file){
      // Returns flags: f (file), d (directory), r (readable), w (writable), or '-'.
      Rexx        rReturn    = null;
      File        F;

      try{
	 F        = new File(file.toString());
	 if (F.isFile()==true)
	    rReturn       = new Rexx('f');
	 else
	    rReturn       = DASH;
	 if (F.isDirectory()==true)
	    rReturn       = rReturn.OpCc(null ,new Rexx('d'));
	 else
	    rReturn       = rReturn.OpCc(null ,DASH);
	 if (F.canRead()==true)
	    rReturn       = rReturn.OpCc(null ,new Rexx('r'));
	 else
	    rReturn       = rReturn.OpCc(null ,DASH);
	 if (F.canWrite()==true)
	    rReturn       = rReturn.OpCc(null ,new Rexx('w'));
	 else
	    rReturn       = rReturn.OpCc(null ,DASH);
	 return rReturn;}
      catch (NullPointerException e){
	 rReturn      = Err(3,true);}

      return rReturn;}
      
                    /**
                     * Needed only with separate cursors, where one file pointer serves two
                     * cursors; in shared mode the pointer already sits at the only cursor. It
                     * seeks only when the direction changes and leaves bLastWasRead alone, so
                     * callers set it after their own access.
                     */
                    private Rexx synch(boolean bRead){
      // With separate cursors, moves the file pointer to the read or
      // write cursor when switching between reading and writing.

      if ((bRWCurs)==true)
   {
	 if (bRead==true){
	    if ((bLastWasRead)==false){
	       try{
		  // Code 5 when the requested direction has no cursor.
		  if (lReadCurs == -1)
		     return Err(5,true);
		  rafStream.seek(lReadCurs-1);}
	       catch (IOException e){
		  // A failed seek closes and drops the handle, reporting code 2.
		  try{
		     rafStream.close();
		     rafStream = null;
		     return Err(2,true);}
		  catch (IOException b){
		     rafStream = null;
		     return Err(2,true);}}}}
	    else{
	       if ((bLastWasRead)==true){
		  try{
		     if (lWriteCurs == -1)
			return Err(5,true);
		     rafStream.seek(lWriteCurs-1);}
		  catch (IOException e){
		     try{
			rafStream.close();
			rafStream = null;
			return Err(2,true);}
		     catch (IOException b){
			rafStream = null;
			return Err(2,true);}}}}
      }

      return Err(0,true);}
	 
   /**
    * Opens or reuses the named file read-write, then counts from its read cursor; a failed open
    * returns its status text instead of a count.
    */
   public    Rexx chars( Rexx name){
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
       return chars();
   }
	 public    Rexx chars(){
      //
      // This method checks for character availability.
      //

      if (rafStream==null){
	       try{
		  // ready() only says whether a read would not block, so the console answer is 1 or 0, not
		  // a character count.
		  int ready =   (disConsoleIn.ready() ? 1 : 0);
		  return new Rexx(ready);}
	       catch (IOException e){
		  return REXX_ZERO;}
	      }
      if (lReadCurs == -1)
	 return Err(7,true);
      try{
	 // When a write cursor is in use the pointer is first moved back to the read cursor, and the
	 // read is then recorded as the last access.
	 if (lWriteCurs > -1){
	    Rexx rStatus = synch(true);
	    if (rStatus.OpNotEq(null ,READY_TEXT))
	       return rStatus;
	    bLastWasRead   = true;}
	 // Bytes from the read cursor to the end: length 10 with lReadCurs 1 gives 10, and with
	 // lReadCurs 11 gives 0.
	 return new Rexx((rafStream.length()-lReadCurs+1));}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}}

   /**
    * Opens or reuses the named file read-write, then answers as lines().
    */
   public    Rexx lines(Rexx name){
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
      return lines();
 }

   /**
    * Answers 1 or 0, never a count of lines.
    */
   public    Rexx lines(){
      //
      // This method checks whether a line is available.
      //
      if (rafStream==null){
	       try{
		  if (0<(disConsoleIn.ready() ? 1 : 0))
		     return REXX_ONE;
		  else
		     return REXX_ZERO;}
	       catch (IOException e){
		  return REXX_ZERO;}}

	    if (lReadCurs == -1)
	       return Err(7,true);
	    try{
	       // 1 while lReadCurs is at most the length: for a 10-byte file cursor 10 gives 10 - 10 =
	       // 0, hence 1, and cursor 11 gives -1, hence 0.
	       if ((rafStream.length()-lReadCurs)>-1)
		  return REXX_ONE;
	       else
		  return REXX_ZERO;}
	    catch (IOException e){
	       try{
		  rafStream.close();
		  rafStream = null;
		  return Err(2,true);}
	       catch (IOException b){
		  rafStream = null;
		  return Err(2,true);}}}

   /**
    * Reads one byte of the named file, opened read-write first unless it is already the open one.
    */
   public    Rexx charin(Rexx name){
      int byt;
      Rexx     rData;
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
      try{
	 if (lReadCurs == -1)
	    return Err(7,true);
	 if (lWriteCurs > -1){
	    Rexx rStatus = synch(true);
	    if (rStatus.OpNotEq(null ,READY_TEXT))
	       return rStatus;}
	 // read() gives -1 at end of file, which reports NOTREADY:EOF without moving the cursor.
	 byt  = rafStream.read();
	 if (byt==-1){
	    return Err(4,true);}
	 ++lReadCurs;
	 bLastWasRead   = true;
	 // Casting the 0-255 byte to char maps each byte to the character with the same code, with no
	 // charset decoding.
	 rData = new Rexx((char)byt);
	 return rData;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}
      }

     public    Rexx charin(){
      //
      // This method reads in a character from the STREAM.
      //
      int byt;
      Rexx     rData;

      if (rafStream==null){
	 try{
	    // With no file open the console reader's result is returned as a number, the character's
	    // code or -1 at end of input, not the character itself.
	    return new Rexx(disConsoleIn.read());}
	 catch (IOException e){
	    return Err(2,true);}}

      try{
	 if (lReadCurs == -1)
	    return Err(7,true);
	 if (lWriteCurs > -1){
	    Rexx rStatus = synch(true);
	    if (rStatus.OpNotEq(null ,READY_TEXT))
	       return rStatus;}
	 byt  = rafStream.read();
	 if (byt==-1){
	    return Err(4,true);}
	 ++lReadCurs;
	 bLastWasRead   = true;
	 rData = new Rexx((char)byt);
	 return rData;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}
      }

   
   /**
    * Reads iLen bytes of the named file, positioned at 1-based lAt when lAt is not 0, otherwise at
    * the current position.
    */
   public    Rexx charin(Rexx name,long lAt,int iLen){
   byte []   aData;
   Rexx     rData;

      Rexx openresults = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if ((openresults.OpNotEq(null,Rexx.toRexx(rReady)))) return openresults;
      if (lReadCurs == -1)
	 return Err(7,true);
      if ((lAt < 0)|(iLen < 0))
	 return Err(1,true);
      aData                   = new byte[iLen];
      // When a write cursor exists synch runs first; then, when lAt is not 0, the read is positioned
      // by rseek (separate cursors) or seek, and since a seek replies with a number, any
      // non-numeric reply is an error text passed on.
      if (lWriteCurs > -1){
	 Rexx rStatus = synch(true);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}
      if (lAt != 0){
	 if ((bRWCurs)==true){
	    Rexx  rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx("rseek ="+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 else{
	    Rexx rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAt+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 }

      try{
	 // The cursor advances by the length of the text; ISO-8859-1 maps each byte to one char.
	 rafStream.read(aData,0,iLen);
	 rData               = Rexx.toRexx(new String(aData,java.nio.charset.StandardCharsets.ISO_8859_1));
	 lReadCurs              = (new Rexx(lReadCurs)).OpAdd(null ,rData.length()).tolong();
	 bLastWasRead           = true;
	 return rData;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}
      }

      /**
       * Same steps as the named form but on the file already open; NOFILEOPEN: when none is.
       */
      public    Rexx charin(long lAt,int iLen){
      //
      // This method reads iLen characters from the open stream,
      // first seeking to lAt when it is not 0.
      //
   byte []   aData;
   Rexx     rData;
   if (rafStream==null){
      return Err(-1,true);}
      if (lReadCurs == -1)
	 return Err(7,true);
      if ((lAt < 0)|(iLen < 0))
	 return Err(1,true);
      aData                   = new byte[iLen];
      if (lWriteCurs > -1){
	 Rexx rStatus = synch(true);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}
      if (lAt != 0){
	 if ((bRWCurs)==true){
	    Rexx  rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx("rseek ="+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 else{
	    Rexx rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAt+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 }

      try{
	 rafStream.read(aData,0,iLen);
	 rData               = Rexx.toRexx(new String(aData,java.nio.charset.StandardCharsets.ISO_8859_1));
	 lReadCurs              = (new Rexx(lReadCurs)).OpAdd(null ,rData.length()).tolong();
	 bLastWasRead           = true;
	 return rData;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}
      }

      /**
       * Opens the named file read-write first, checks that both flags are 0 or 1, optionally
       * rewinds, and then reads one line unless iDisp is 0.
       */
      public    Rexx linein(Rexx name,int iNewSeek,int iDisp){
      //
      // This method snarfs a line from the specified stream.
      //   iNewSeek: 0=position to start, 1=read from the current position
      //   iDisp:    0=read nothing, 1=read a line
      //
      long     lRight         = 0;

      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
      if (((iNewSeek!=0)&(iNewSeek!=1))|((iDisp!=0)&(iDisp!=1)))
	 return Err(1,true);
      if (rafStream==null){
      return Err(-1,true);}

      // Rewinding uses rseek with separate cursors, so the write cursor keeps its place, and plain
      // seek otherwise; a reply that is not numeric is returned as the error.
      if (iNewSeek == 0){
	 {Rexx rSeek = null;
	 if ((bRWCurs)==true) rSeek      = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rRSeekAtZero));
	 else rSeek      = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAtZero));
	 if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpEq(null ,REXX_ZERO))
	    return rSeek;}
	 }

      // iDisp 0 with iNewSeek 0 is a pure rewind that returns an empty text.
      if (iDisp==0) return Rexx.toRexx("");
      if (rafStream==null) { try{
	    return Rexx.toRexx(disConsoleIn.readLine());
	 }catch(IOException e) {  return Err(2,true); } }

      if (lReadCurs != -1)
	 try{
	    if (lWriteCurs > -1){
	       Rexx rStatus = synch(true);
	       if (rStatus.OpNotEq(null ,READY_TEXT))
		  return rStatus;}
	    Rexx rRetn;
	    try{
	       // RandomAccessFile.readLine reads bytes up to a line terminator, one char per byte; a
	       // NullPointerException while building the text reports NOTREADY:EOF.
	       rRetn         = Rexx.toRexx(rafStream.readLine());}
	    catch (NullPointerException e){
	       return Err(4,true);}
	    lRight         = (rRetn).length().toint();
	    // The cursor is taken from the file pointer after the read, so it counts every terminator
	    // byte readLine consumed: reading "abc\r\n" from cursor 1 gives 6.
	    lReadCurs      = rafStream.getFilePointer()+1;
	    bLastWasRead   = true;
	    if (lRight == 0)
	       return Rexx.toRexx("");
	    // drop a trailing carriage return
	    if (rRetn.right(REXX_ONE).c2d().OpEq(null ,CR_CODE)){
	       // Keeps the first lRight - 1 characters, so "abc" followed by a carriage return comes
	       // back as "abc".
	       return rRetn.left(new Rexx(lRight-1));}
	 return rRetn;}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream = null;
	       return Err(2,true);}
	    catch (IOException b){
	       rafStream = null;
	       return Err(2,true);}}
	       // Reached only when the file has no read cursor, as after a write-only open.
	       return Err(7,true);}

      /**
       * Same flag checks and steps as the named form, on the file already open.
       */
      public    Rexx linein(int iNewSeek,int iDisp){
      //
      // This method snarfs a line from the open stream, and readies
      // that stream for more such grabbages.
      //   iNewSeek: 0=position to start, 1=read from the current position
      //   iDisp:    0=read nothing, 1=read a line
      //
      long     lRight         = 0;

      if (((iNewSeek!=0)&(iNewSeek!=1))|((iDisp!=0)&(iDisp!=1)))
	 return Err(1,true);
      if (rafStream==null){
      return Err(-1,true);}

      if (iNewSeek == 0){
	 {Rexx rSeek = null;
	 if ((bRWCurs)==true) rSeek      = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rRSeekAtZero));
	 else rSeek      = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAtZero));
	 if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpEq(null ,REXX_ZERO))
	    return rSeek;}
	 }

      if (iDisp==0) return Rexx.toRexx("");
      if (rafStream==null) { try{
	    return Rexx.toRexx(disConsoleIn.readLine());
	 }catch(IOException e) {  return Err(2,true); } }

      if (lReadCurs != -1)
	 try{
	    if (lWriteCurs > -1){
	       Rexx rStatus = synch(true);
	       if (rStatus.OpNotEq(null ,READY_TEXT))
		  return rStatus;}
	    Rexx rRetn;
	    try{
	       rRetn         = Rexx.toRexx(rafStream.readLine());}
	    catch (NullPointerException e){
	       return Err(4,true);}
	    lRight         = (rRetn).length().toint();
	    lReadCurs      = rafStream.getFilePointer()+1;
	    bLastWasRead   = true;
	    if (lRight == 0)
	       return Rexx.toRexx("");
	    // drop a trailing carriage return
	    if (rRetn.right(REXX_ONE).c2d().OpEq(null ,CR_CODE)){
	       return rRetn.left(new Rexx(lRight-1));}
	 return rRetn;}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream = null;
	       return Err(2,true);}
	    catch (IOException b){
	       rafStream = null;
	       return Err(2,true);}}
	       return Err(7,true);}

 /**
  * Reads one line at the read cursor of the open file, or from the console reader when no file is
  * open, with no rewind option.
  */
 public    Rexx linein(){
      //
      // This method snarfs a line from the open stream (or the console),
      // and readies that stream for more such grabbages.
      //
      long     lRight         = 0;

      if (rafStream==null) { try{
	    return Rexx.toRexx(disConsoleIn.readLine());
	 }catch(IOException e) {  return Err(2,true); } }

      if (lReadCurs != -1)
	 try{
	    if (lWriteCurs > -1){
	       Rexx rStatus = synch(true);
	       if (rStatus.OpNotEq(null ,READY_TEXT))
		  return rStatus;}
	    Rexx rRetn;
	    try{
	       rRetn         = Rexx.toRexx(rafStream.readLine());}
	    catch (NullPointerException e){
	       return Err(4,true);}
	    lRight         = (rRetn).length().toint();
	    // Here the cursor is taken from the file pointer after the read, so it reflects exactly
	    // the bytes readLine consumed, terminator included.
	    lReadCurs      = rafStream.getFilePointer()+1;
	    bLastWasRead   = true;
	    if (lRight == 0)
	       return Rexx.toRexx("");
	    // The trailing character with code 13 is dropped only when the newline style is \r\n
	    // (iNLRN 1).
	    if (rRetn.right(REXX_ONE).OpEq(null ,r13)&(iNLRN == 1)){
	       return rRetn.left(new Rexx(lRight-1));}
	 return rRetn;}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream = null;
	       return Err(2,true);}
	    catch (IOException b){
	       rafStream = null;
	       return Err(2,true);}}
	       return Err(7,true);}

  /**
   * Opens or reuses the named file read-write and reads one line from its read cursor, with no
   * rewind.
   */
  public    Rexx linein(Rexx name){
      //
      // This method snarfs a line from the specified stream, and readies
      // that stream for more such grabbages.
      //
      long     lRight         = 0;

      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;

      if (lReadCurs != -1)
	 try{
	    if (lWriteCurs > -1){
	       Rexx rStatus = synch(true);
	       if (rStatus.OpNotEq(null ,READY_TEXT))
		  return rStatus;}
	    Rexx rRetn;
	    try{
	       rRetn         = Rexx.toRexx(rafStream.readLine());}
	    catch (NullPointerException e){
	       return Err(4,true);}
	    lRight         = (rRetn).length().toint();
	    lReadCurs      = rafStream.getFilePointer()+1;
	    bLastWasRead   = true;
	    if (lRight == 0)
	       return Rexx.toRexx("");
	    // drop a trailing carriage return
	    if (rRetn.right(REXX_ONE).c2d().OpEq(null ,CR_CODE)){
	       return rRetn.left(new Rexx(lRight-1));}
	 return rRetn;}
	 catch (IOException e){
	    try{
	       rafStream.close();
	       rafStream = null;
	       return Err(2,true);}
	    catch (IOException b){
	       rafStream = null;
	       return Err(2,true);}}
	       return Err(7,true);}

     /**
      * Writes at 1-based position lAt when it is not 0, else at the current pointer; a null text
      * writes nothing but the seek still happens.
      */
     public    Rexx charout(Rexx dat,long lAt){
      boolean  bRead          = false;

      if (rafStream==null){
      return Err(-1,true);}
      if (lWriteCurs == -1)
	 return Err(7,true);
      if (lAt < 0)
	 return Err(1,true);
      if (dat==null) dat      = Rexx.toRexx("");
      if (lReadCurs != -1){
	 Rexx rStatus = synch(bRead);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}

      String sData = dat.toString();
      // The seek goes through stream as wseek (separate cursors) or seek; a numeric reply is the
      // new position and anything else is returned as the error. Position 5 becomes offset 4, so
      // the text overwrites from the fifth byte on.
      if (lAt != 0){
	 Rexx rSeek;
	 if ((bRWCurs)==true){
	    rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rWSeekAt+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 else{
	    rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAt+String.valueOf(lAt)));}
	 if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	    return rSeek;}

      try{
	rafStream.writeBytes(sData);
	 if ((bRWCurs)==true){
	    lWriteCurs  += sData.length();}
	 else{
	    if (lWriteCurs == -2){
	       lReadCurs  += sData.length();}
	    else{
	       lWriteCurs += sData.length();}}
	 bLastWasRead = false;}
      catch (IOException z){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}
      return Err(0,true);
      }


    /**
     * Opens or reuses the named file read-write, then writes at its current pointer.
     */
    public    Rexx charout(Rexx name,Rexx dat){
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
       return charout(dat); }
      
                /**
                 * Opens or reuses the named file read-write, then writes at 1-based position lAt.
                 */
                public    Rexx charout(Rexx name,Rexx dat,long lAt){

      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
       return charout(dat,lAt); }
      
                   /**
                    * Appends rNLine to the text and writes it the way charout does; with no file
                    * open the line goes to the console writer and is flushed.
                    */
                   public    Rexx lineout(Rexx line){
      //
      // This method allows increm[ental] file output
      //
      boolean    bRead          = false;

      if (rafStream==null){
	 try{
	    dosConsoleOut.writeBytes(line.OpCc(null ,rNLine).toString());
	    dosConsoleOut.flush();
	    return Err(0,true);}
	 catch (IOException e){
	    return Err(7,true);}}
                  
      if (lWriteCurs == -1)
	 return Err(7,true);
      // A null line in a file writes just the terminator.
      if (line==null) line      = Rexx.toRexx("");
      if (lReadCurs != -1){
	 Rexx rStatus = synch(bRead);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}

      // The cursor advance counts the terminator as well, so "abc" with \r\n advances by 5.
      String sData = line.OpCc(null ,rNLine).toString();
      try{
	 rafStream.writeBytes(sData);
	 if (bRWCurs==true){
	    lWriteCurs  += sData.length();}
	 else{
	    if (lWriteCurs == -2){
	       lReadCurs  += sData.length();}
	    else{
	       lWriteCurs += sData.length();}}
	 bLastWasRead = false;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}

      return Err(0,true);}               // lineout


           /**
            * Same as charout(dat, lAt) with rNLine appended, so a line can overwrite the file from
            * a chosen 1-based position.
            */
           public    Rexx lineout(Rexx line,long lAt){
      //
      // This method allows increm[ental] file output
      //
      boolean    bRead          = false;

      if (rafStream==null){
      return Err(-1,true);}
      if (lWriteCurs == -1)
	 return Err(7,true);
      if (lAt < 0)
	 return Err(1,true);
      if (line==null) line      = Rexx.toRexx("");
      Rexx rLine = line.OpCc(null ,rNLine);
      if (lReadCurs != -1){
	 Rexx rStatus = synch(bRead);
	 if (rStatus.OpNotEq(null ,READY_TEXT))
	    return rStatus;}

      String sData = rLine.toString();
      if (lAt != 0){
	 Rexx rSeek;
	 if ((bRWCurs)==true){
	    rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rWSeekAt+String.valueOf(lAt)));
	    if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	       return rSeek;}
	 else{
	    rSeek = stream(Rexx.toRexx(rCommand),Rexx.toRexx(rSeekAt+String.valueOf(lAt)));}
	 if (rSeek.datatype(Rexx.toRexx(rNumeric)).OpNotEq(null ,REXX_ONE))
	    return rSeek;}

      try{
	rafStream.writeBytes(sData);
	 if ((bRWCurs)==true){
	    lWriteCurs  += sData.length();}
	 else{
	    if (lWriteCurs == -2){
	       lReadCurs  += sData.length();}
	    else{
	       lWriteCurs += sData.length();}}
	 bLastWasRead = false;}
      catch (IOException e){
	 try{
	    rafStream.close();
	    rafStream = null;
	    return Err(2,true);}
	 catch (IOException b){
	    rafStream = null;
	    return Err(2,true);}}

      return Err(0,true);}               // lineout
      
/**
 * Opens or reuses the named file read-write, then writes the line at position lAt.
 */
public  Rexx lineout(Rexx name,Rexx dat,long lAt){
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
       return lineout(dat,lAt); }
      
/**
 * Opens or reuses the named file read-write, then writes the line at the current pointer.
 */
public  Rexx lineout(Rexx name,Rexx dat){
      Rexx openresult = stream(name, Rexx.toRexx(rCommand), Rexx.toRexx(rOpen));
      if (openresult.OpNotEq(null,Rexx.toRexx(rReady))) return openresult;
       return lineout(dat); }
      

	 /**
	  * Lists entry names, not paths and not recursively, through File.list; for a path that is not
	  * a listable directory list gives null, the length lookup throws, and the one-entry error
	  * array comes back. An empty directory returns that same NOTREADY:NOSUCHDIRECTORY entry.
	  */
	 public    Rexx[] filetree( Rexx directory) {
      //
      // a LIST of files in the designated <file> will be returned;
      // on failure or an empty list, a single error entry
      //
      Rexx []   B;
      Rexx [] R = new Rexx[1];
      File F;
      
      try {
	  R[0]        = Err(9,true);
	  F   = new File(directory.toString());
	  B   = StringArrayToRexxArray(F.list());
	  if(B.length == 0){
	    B = R;
	  }
	  return B;
      }
      catch (NullPointerException e) 
      {
	 return R;
      }
   }

 /**
  * Matching ignores case by default: names and pattern are both uppercased before satisfies runs.
  */
 public    Rexx[] filetree(Rexx directory,Rexx match) {
    return filetree(directory,match,false);
 }	 
	 /**
	  * Filters the listing with satisfies in two passes: the first records a 0/1 flag per entry in
	  * rHits and counts hits so the result array is sized exactly, the second copies flagged
	  * entries in listing order.
	  */
	 public    Rexx[] filetree(Rexx directory,Rexx match,boolean cs) {
	   Rexx rHits = null;
	   Rexx [] BD = null; 
	   int numHits = 0;
	   Rexx y= null;
	   rHits = Rexx.toRexx("");
	   BD = filetree(directory);
	   
	   // A single entry starting with NOTREADY: is the error array from filetree(directory) and is
	   // returned as it is.
	   if (BD.length==1 & BD[0].left(new Rexx(9)).OpEq(null,Rexx.toRexx("NOTREADY:"))) return BD;
	   // one flag per entry: 1 = matches
	   for(int i=1;i<=BD.length;i++){
	       if (cs==true) y = new Rexx(satisfies(BD[i-1], match));
	       else  y = new Rexx(satisfies(BD[i-1].upper(), match.upper()));
	       if (y.OpEq(null ,REXX_ONE))
		  ++numHits;
	       rHits        = rHits.OpCc(null ,y);
	   }

	   Rexx [] RG = new Rexx[numHits];
	   int 	   c  = 0;
	   for(int i=1;i<=BD.length;i+=1) {
		// Entries a.txt, b.log, c.txt with pattern *.txt give rHits "101", numHits 2 and RG
		// {a.txt, c.txt}.
		if (rHits.substr(new Rexx(i),REXX_ONE).OpEq(null ,ONE)){
		   RG[c] = BD[i-1];
		   c+=1;}
	   }
	   return RG;
  }                // /filetree

               //simple wildcard matcher (* and ?)
  private boolean satisfies( Rexx file,  Rexx pattern){
      // Walks the name with fn and the pattern with pn, both 1-based. Literal characters must
      // be equal; a '*' or a run of '?' is resolved by finding the next literal section of the
      // pattern in the name and jumping both indexes to its last character. The checks after each
      // step decide whether what is left on either side still allows a match.
      int pn = 1;
      int fn = 1;
      int fnlen = file.length().toint();
      // Adjacent wildcards collapse to one '*' until none are left, so "a?*b" and "a**b" both
      // become "a*b", and the character after a '*' is always a literal.
      while(pattern.pos(Rexx.toRexx("**")).OpNotEq(null ,REXX_ZERO) |
            pattern.pos(Rexx.toRexx("*?")).OpNotEq(null ,REXX_ZERO) |
            pattern.pos(Rexx.toRexx("?*")).OpNotEq(null ,REXX_ZERO) ) {
           pattern = pattern.changestr(Rexx.toRexx("**"),STAR).changestr(Rexx.toRexx("*?"),STAR).changestr(Rexx.toRexx("?*"),STAR);
      }     
      int patternlength = pattern.length().toint();                      
      boolean r = true;
      while (true) { //just quits if doesnt match
	 Rexx fileChar = file.substr(new Rexx(fn),REXX_ONE);
	 Rexx patternChar = pattern.substr(new Rexx(pn),REXX_ONE);
	 // A literal mismatch fails at once; wildcard positions never fail at this test.
	 if (fileChar.OpNotEq(null ,patternChar)&
	     patternChar.OpNotEq(null ,STAR)&
	     patternChar.OpNotEq(null ,new Rexx('?'))){ 
	       // fail
	   r = false;
	   break;
	 }
	   
	if (patternChar.OpEq(null ,new Rexx('?'))) {//1 or more question-marks in a row
	   // The pattern's last '?' against the name's last character completes the match.
	   if (pn==patternlength & fn==fnlen)  {
	      return r;  //done!
	   }
	   // questioncount is the length of the '?' run starting at pn; the collapse above ensures
	   // no '*' follows the run directly.
	   int questioncount = 1;
	   while ((pattern.substr(new Rexx(pn+questioncount),REXX_ONE).OpEq(null ,new Rexx('?')))){
	       questioncount+=1;
            }
	   // When the run is longer than the characters left after fn and ends the pattern, the
	   // current result is returned; otherwise the section after the run is still checked.
	   if (questioncount>fnlen-fn & pn+questioncount>patternlength){
	          return r;
	   }
	   //-----Look ahead in pattern, looking for first final char of next pattern section

	    int sectionStart = pn+questioncount;
	    Rexx sectionEnd = null;
	    // sectionEnd becomes the position of the next wildcard after sectionStart, or
	    // patternlength + 1 when there is none, so the section from sectionStart up to it is all
	    // literal.
	    if (pattern.pos(new Rexx('?'),new Rexx(sectionStart)).max(pattern.pos(STAR,new Rexx(sectionStart))).OpNotEq(null ,REXX_ZERO)){
		 sectionEnd = pattern.pos(new Rexx('?'),new Rexx(sectionStart));
		 Rexx starPos = pattern.pos(STAR,new Rexx(sectionStart));
		 if ((sectionEnd.OpEq(null ,REXX_ZERO)) | ((sectionEnd.OpGt(null ,starPos)) & (starPos.OpNotEq(null ,REXX_ZERO)))){
		    sectionEnd=starPos;
	         }
	    }else{
		sectionEnd = new Rexx(patternlength+1);
            }
	    //----- and this is the next pattern section
	    Rexx nextPatternSection = pattern.substr(new Rexx(sectionStart),(sectionEnd.OpSub(null ,new Rexx(sectionStart))));
	    //-----------Now find the very next match
	    Rexx nextmatch = file.pos(nextPatternSection,new Rexx(fn));
	    //-----------If no next match that works-quit. didn't match!
	    if (nextmatch.OpEq(null ,REXX_ZERO)) {
	       r=false;
	       break;
	    }
	    else if ((nextmatch.OpSub(null ,new Rexx(fn)).OpGt(null ,new Rexx(questioncount)))){
	        r=false;
		break;
	    }
	    //---------- if ok, move ahead in both pattern and filename strings
	    else{
		// Both indexes move to the last character of the matched section; the increments at the
		// bottom of the loop then step past it.
		fn = nextmatch.OpAdd(null ,nextPatternSection.length()).OpSub(null ,REXX_ONE).toint();
		pn=new Rexx(sectionStart).OpAdd(null ,nextPatternSection.length()).OpSub(null ,REXX_ONE).toint();
	    }
    	}//---------end of question mark part

         //NOT ELSE---this is other part of routine, where just do normal matching
	if (patternChar.OpEq(null ,STAR)) {//one star*, or a lots** single thereafter
	   // A '*' at the end of the pattern accepts whatever is left of the name.
	   if (pn==patternlength) return r; //done!
            else pn = pn+1;
	
	    //-----Look ahead in pattern, looking for first final char of next pattern section
	    
	    int sectionStart = pn;
	    Rexx sectionEnd = null;
	    if (pattern.pos(new Rexx('?'),new Rexx(sectionStart)).max(pattern.pos(STAR,new Rexx(sectionStart))).OpNotEq(null ,REXX_ZERO)){
		 sectionEnd = pattern.pos(new Rexx('?'),new Rexx(sectionStart));
		 Rexx starPos = pattern.pos(STAR,new Rexx(sectionStart));
		 if ((sectionEnd.OpEq(null ,REXX_ZERO)) | ((sectionEnd.OpGt(null ,starPos)) & (starPos.OpNotEq(null ,REXX_ZERO)))){
		    sectionEnd=starPos;
	         }
	    }else{
		sectionEnd = new Rexx(patternlength+1);
            }
            
            //----- and this is the next pattern section
	    Rexx nextPatternSection = pattern.substr(new Rexx(sectionStart),(sectionEnd.OpSub(null ,new Rexx(sectionStart))));
	    //-----Now find the very next match
	    Rexx nextmatch = file.pos(nextPatternSection,new Rexx(fn));
	    //-----If no next match that works-quit. didn't match!
	    if (nextmatch.OpNotEq(null ,REXX_ZERO)) {
	       // The first occurrence at or after fn is taken, with no later retry. For name "a.txt"
	       // and pattern "*.txt", ".txt" is found at 2, so fn becomes 5 and pn 5, and both run
	       // out together after the step.
	       fn = nextmatch.OpAdd(null ,nextPatternSection.length()).OpSub(null ,REXX_ONE).toint();
	       pn=new Rexx(sectionStart).OpAdd(null ,nextPatternSection.length()).OpSub(null ,REXX_ONE).toint();
	    }
	    else if ((nextPatternSection.OpNotEq(null ,new Rexx('?'))) & (nextPatternSection.OpNotEq(null ,STAR))){
	        r=false;
	        break;
	    }
      	}//-----------End of *

// Both indexes step past the character or section just matched.
fn=fn+1;
pn+=1;
// The pattern used up while name characters remain fails unless the pattern ends in a wildcard.
if (pn>patternlength & fn<=fnlen & pattern.right(REXX_ONE).OpNotEq(null ,STAR) & pattern.right(REXX_ONE).OpNotEq(null ,new Rexx('?'))) {
   r=false;
   break;
}
//---------------file used up first: match only if the pattern ends in a wildcard at this point
if (pn<=patternlength & fn> fnlen){
        // The name used up is a match only if exactly the final pattern character is left and it
        // is a wildcard, as for "ab" against "ab*".
        if (pn==patternlength & (pattern.right(REXX_ONE).OpEq(null ,STAR) | pattern.right(REXX_ONE).OpEq(null ,new Rexx('?')))) {
        	r=true;
        }else{
        	r=false;
        }
        break;
}
//--------------------------------
if (fn > fnlen | pn>patternlength) {
    break;
}
       } //--------end of matching loop
     return r;
   }
/**
 * Compared with the replies of synch, copy and delete; as an instance field it is set before any
 * constructor body runs, even though it is declared last.
 */
private Rexx READY_TEXT = Rexx.toRexx("READY:");


}              // /class
