/*
 * A small read-only database over a .dat text file, read through RXFile. Line 1 holds the number
 * of fields n, the next n lines hold "length name type" for each field (a type starting with I
 * marks an indexed field), and every following line is one record, its fields back to back, each
 * in its length columns. connect reads the whole file; loadrecwithfilter orders, walks and
 * filters the records in memory. Every status goes through Err, as in RXFile.
 */
package nrio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import netrexx.lang.Rexx;

/*-------------------------------------------------------------------------
 // Program JRXDbase
 //   Status texts:
 //
 //      -1   = DBNOTSTARTED:
 //       0   = READY:
 //       1   = SYNTAX ERROR:
 // -------------------------------------------------------------------*/

public class JRXDbase{

   /* Field descriptors, one-based: {length, name, type}; row 0 column 0 holds the count. */
   private  String[][]  sFields     = null;

   /* Records in file order, each one-based by field with slot 0 unused. */
   private  ArrayList   vRecords    = new ArrayList();

   private  boolean     bStarted    = false;

   private static final Rexx  REXX_ONE = Rexx.toRexx("1");

   public JRXDbase(){
      }

      /**
       * Opens name + ".dat" read-only and reads the descriptors and the records; any status other
       * than READY: from the file layer, or a malformed descriptor, is returned and the database
       * stays not started.
       */
      public    String connect(String name){
      RXFile   rxf       = new RXFile();
      Rexx     rCommand  = Rexx.toRexx("c");

      bStarted = false;
      vRecords = new ArrayList();
      Rexx rOpen = rxf.stream(Rexx.toRexx(name + ".dat"),rCommand,Rexx.toRexx("open read"));
      if (!rOpen.toString().equals(Err(0)))
	 return rOpen.toString();
      try{
	 // descriptors: the count, then one "length name type" line a field
	 int iFields = rxf.linein().strip().toint();
	 sFields = new String[iFields+1][3];
	 sFields[0][0] = String.valueOf(iFields);
	 for (int i=1;i<=iFields;i++){
	    Rexx rLine = rxf.linein();
	    if (rLine.words().toint() < 3){
	       rxf.stream(rCommand,Rexx.toRexx("close"));
	       return Err(1);}
	    sFields[i][0] = String.valueOf(rLine.word(REXX_ONE).toint());
	    for (int j=1;j<3;j++)
	       sFields[i][j] = rLine.word(new Rexx(j+1)).toString();}
	 // records: each field cut from its columns, padded with blanks when the line is short
	 while (rxf.lines().OpEq(null ,REXX_ONE)){
	    Rexx rLine = rxf.linein();
	    String[] sRec = new String[iFields+1];
	    int iAt = 1;
	    for (int i=1;i<=iFields;i++){
	       int iLen = Integer.parseInt(sFields[i][0]);
	       sRec[i] = rLine.substr(new Rexx(iAt),new Rexx(iLen)).toString();
	       iAt += iLen;}
	    vRecords.add(sRec);}}
      catch (RuntimeException e){
	 rxf.stream(rCommand,Rexx.toRexx("close"));
	 return Err(1);}
      rxf.stream(rCommand,Rexx.toRexx("close"));
      bStarted = true;
      return Err(0);}

   public    String status(){
      if (!bStarted)
	 return Err(-1);
      return Err(0);}

   /**
    * Row 0 column 0 holds the field count, or DBNOTSTARTED:; rows 1..n hold {length, name, type}.
    */
   public    String[][] getdbinfo(){
      if (!bStarted)
	 return new String[][] {{Err(-1),"",""}};
      return sFields;}

   /**
    * Orders the records by the field named index (REXX comparison), walks that order from start
    * ("LAST" = the last) forward when ascending and backward when not, and keeps up to count
    * records ("ALL" = no limit) that match every "field=value" line of the filter. Row 0 is
    * {status, found}; each further row is {record number, field 1, ..., field n}.
    */
   public    String[][] loadrecwithfilter(String index,String count,String start,boolean ascending,String filter){
      if (!bStarted)
	 return new String[][] {{Err(-1),"0"}};
      int iFields = sFields.length-1;

      // the filter: one "field=value" a line, each naming a field
      ArrayList vConds = new ArrayList();
      String[] sLines = filter == null ? new String[0] : filter.split("\r?\n|\r");
      for (int i=0;i<sLines.length;i++){
	 if (sLines[i].trim().length() == 0)
	    continue;
	 int iEq = sLines[i].indexOf('=');
	 int iField = iEq < 0 ? 0 : fieldNumber(sLines[i].substring(0,iEq));
	 if (iField == 0)
	    return new String[][] {{Err(1),"0"}};
	 vConds.add(new Object[] {new Integer(iField),Rexx.toRexx(sLines[i].substring(iEq+1))});}

      int iMax;
      int iStart;
      try{
	 iMax   = count.trim().equalsIgnoreCase("ALL") ? Integer.MAX_VALUE : Integer.parseInt(count.trim());
	 iStart = start.trim().equalsIgnoreCase("LAST") ? vRecords.size() : Integer.parseInt(start.trim());}
      catch (RuntimeException e){
	 return new String[][] {{Err(1),"0"}};}

      // record numbers in the chosen order
      ArrayList vOrder = new ArrayList();
      for (int i=1;i<=vRecords.size();i++)
	 vOrder.add(new Integer(i));
      final int iSort = index == null ? 0 : fieldNumber(index);
      if (iSort > 0)
	 Collections.sort(vOrder,new Comparator(){
	    public int compare(Object a,Object b){
	       Rexx rA = value((Integer)a,iSort);
	       Rexx rB = value((Integer)b,iSort);
	       if (rA.OpEq(null ,rB))
		  return 0;
	       return rA.OpGt(null ,rB) ? 1 : -1;}});

      ArrayList vFound = new ArrayList();
      for (int p=iStart;(p>=1)&(p<=vOrder.size())&(vFound.size()<iMax);p+=(ascending ? 1 : -1)){
	 Integer iRec = (Integer)vOrder.get(p-1);
	 boolean bKeep = true;
	 for (int c=0;c<vConds.size();c++){
	    Object[] oCond = (Object[])vConds.get(c);
	    if (value(iRec,((Integer)oCond[0]).intValue()).OpNotEq(null ,(Rexx)oCond[1]))
	       bKeep = false;}
	 if (bKeep)
	    vFound.add(iRec);}

      String[][] sResult = new String[vFound.size()+1][];
      sResult[0] = new String[] {Err(0),String.valueOf(vFound.size())};
      for (int f=1;f<=vFound.size();f++){
	 int iRec = ((Integer)vFound.get(f-1)).intValue();
	 sResult[f] = new String[iFields+1];
	 sResult[f][0] = String.valueOf(iRec);
	 for (int i=1;i<=iFields;i++)
	    sResult[f][i] = ((String[])vRecords.get(iRec-1))[i].stripTrailing();}
      return sResult;}

   /* The field's number (1..n) for a name, ignoring case and blanks; 0 when no field has it. */
   private int fieldNumber(String sName){
      for (int i=1;i<sFields.length;i++)
	 if (sFields[i][1].equalsIgnoreCase(sName.trim()))
	    return i;
      return 0;}

   private Rexx value(Integer iRec,int iField){
      return Rexx.toRexx(((String[])vRecords.get(iRec.intValue()-1))[iField]);}

   /* Every status text comes from here. */
   private String Err(int iCode){
      if (iCode == -1)
	 return "DBNOTSTARTED:";
      else if (iCode == 0)
	 return "READY:";
      else
	 return "SYNTAX ERROR:";}
}
