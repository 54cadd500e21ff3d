/*
 * Builds Swing screens from database rows and also offers an editor for those same rows. The long
 * constructor reads one header row and every component row for a screen code and language. It
 * turns each component row into a string parameter list, whose slots depend on the type, indexed
 * by panel and component number, and passes the arrays to GuiGenerica to display.
 * configurarInterfases opens the editor; its action entries name the static callbacks below by
 * class and method, and those callbacks read and write the header and component tables. All state
 * is static, so the constructor that ran last decides the frame, connection, language and table
 * names every callback uses; a constructor must run before configurarInterfases.
 */
package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.Fechas;
import Utilidades.UtlGeneral;

import javax.swing.JFrame;

/**
 * Genera una Interfaz de usuario dinamica a partir de los datos existentes en
 *  una base de datos.
 */

public class GuiGenericaDinamica
{
  /**
   * Parent window for every screen the static methods open; each constructor overwrites it.
   */
  static JFrame frame;
  /**
   * Connection used by every static method; while it is still null, configurarInterfases shows a
   * message instead of the editor.
   */
  static ComConexion cn;
  /**
   * Column index into the two-column text tables below, whose first column holds Spanish text and
   * whose second holds English.
   */
  static int id=0;
  /**
   * Header, component and entity table names; every SQL statement in the callbacks is built by
   * concatenating these.
   */
  static String tablaGui="",tablaObjGui="",tablaEnt="";
  /**
   * Value counts per row as guardarABM writes them: 7 header columns (code, language, title,
   * button type, entity, help file, modal) and 23 component columns.
   */
  static int camposGui=7,camposObjGui=23;
  /**
   * Editor remembered by copiarGUI so that aceptarCopiar can read its values later; it holds only
   * one editor, so a second copy request replaces the first.
   */
  static GuiGenerica guiInterfase;
  /**
   * Marker placed in a numeric field's stored text to ask for the next free number; the
   * constructor matches it by its first 11 characters, "=NUEVO_NUM(", followed by the field and
   * table names.
   */
  public static final String FUNC_NUEVO_NUM="=NUEVO_NUM()";
  /**
   * Marker in a text or date field's stored text that is replaced by today's date, formatted
   * dd/MM/yyyy.
   */
  public static final String FUNC_HOY="=HOY()";
  
  /** Constructor. */
  public GuiGenericaDinamica(JFrame f, ComConexion cx, int idxIdioma, String tablaInterfases,
                String tablaObjetosInterfases, String tablaEntidades)
  {
    // Only stores the statics so configurarInterfases and the callbacks have a connection and
    // table names; no screen is opened.
    frame=f;
    cn=cx;
    id=idxIdioma;
    tablaGui=tablaInterfases;
    tablaObjGui=tablaObjetosInterfases;
    tablaEnt=tablaEntidades;
  }

  /** Muestra la interfase grafica definida en la base de datos. */
  public GuiGenericaDinamica(JFrame f, ComConexion cx, int codGui, int idxIdioma, int nivelUsr,
                Object[][][] objRelacionados, String[][][] acciones, String[][] aux,
                String tablaInterfases, String tablaObjetosInterfases, String tablaEntidades,
                String tablaModeloDatos)
  {
    // Delegates with usaTituloDeBase set to true, so the stored title is shown and the empty
    // titulo is ignored.
    this(f,cx,codGui,idxIdioma,nivelUsr,objRelacionados,acciones,aux,tablaInterfases,
        tablaObjetosInterfases,tablaEntidades,tablaModeloDatos,true,"");
  }

  /** Muestra la interfase grafica definida en la base de datos. */
  public GuiGenericaDinamica(JFrame f, ComConexion cx, int codGui, int idxIdioma, int nivelUsr,
                Object[][][] objRelacionados, String[][][] acciones, String[][] aux,
                String tablaInterfases, String tablaObjetosInterfases, String tablaEntidades,
                String tablaModeloDatos, boolean usaTituloDeBase, String titulo)
  {
    // Any exception from a query or a parse is printed here and no screen is created. This
    // includes a panel outside 0–3 or an object number above the row count.
    try
    {
      // The statics are set again so the callbacks of the new screen use this connection, language
      // and tables.
      frame=f;
      cn=cx;
      id=idxIdioma;
      tablaGui=tablaInterfases;
      tablaObjGui=tablaObjetosInterfases;
      tablaEnt=tablaEntidades;
      // Slots: 0 title, 1 button type, 2 entity, 3 field count, 4 help URL; all stay null when no
      // header row is found.
      String[] opcGen=new String[5];
// (guardamos todos los objetos de todos los paneles en memoria para poder manipularlos...)
      String where=" WHERE codGui = "+codGui+" AND idxIdioma = "+idxIdioma;
      // The row count bounds the object numbers, because obj, nomObj and parObj hold cantObj+1
      // entries per panel. Example: 12 rows allow nroObj 0 to 12 in each of panels 0 to 3.
      int cantObj=cn.obtenerCantRegistros(tablaObjGui,where);
      int[][] obj=new int[4][cantObj+1];
      String[][] nomObj=new String[4][cantObj+1];
      // The slot count grows by aux[0].length because types 8, 22 and 23 append every aux entry
      // after slot 7. Example: aux[0] with 5 entries gives 23+5+100 = 128 slots per component.
      int cantPar=GuiGenericaDinamica.camposObjGui;
      if (aux!=null)
        if (aux[0]!=null) cantPar+=aux[0].length;
      String[][][] parObj=new String[4][cantObj+1][cantPar+100];
      // Kept as the value passed to GuiGenerica when the header row is missing.
      boolean modal=true;  // (por defecto la interfase es modal)
      // The LEFT JOIN keeps the header row even when its entity has no match; cantCampos then
      // comes back null.
      String sql="SELECT titulo, tpoGui, entidad, cantCampos, urlAyuda, modal FROM "+tablaGui+
                  " LEFT JOIN "+tablaEntidades+" ON entidad = codEntidad "+where;
      Object[] gui=cx.obtenerFilaQuery(sql,false);
      // Components are loaded only when a header row exists; otherwise GuiGenerica still receives
      // the empty arrays and the default modal flag.
      if (gui!=null)
        if (gui[0]!=null)
        {
          opcGen[0]=(String)gui[0];
          // A title from the caller replaces the stored one only when usaTituloDeBase is false.
          if (!usaTituloDeBase) opcGen[0]=titulo;
          opcGen[1]=(String)gui[1];
          opcGen[2]=(String)gui[2];
          opcGen[3]=gui[3]==null ? "0" : (String)gui[3]; // sin entidad no hay campos
          opcGen[4]="file:"+UtlGeneral.PATH_SISTEMA+"Ayuda/"+(String)gui[4];
          // The modal column is parsed as an integer before conversion, so a non-numeric value
          // throws and cancels the whole screen.
          modal=UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)gui[5]));
// (cargamos todos los paneles...)
          sql="SELECT * FROM "+tablaObjGui+where+" ORDER BY panel, nroObj";
          // idx is the position in (panel, nroObj) order and is also the index into aux, so aux
          // rows line up with components in that order, not with nroObj.
          Object[][] datoObj=cn.obtenerFilasQuery(sql,false);
          // Rows are read until the first null entry of the result.
          for (int idx=0; (datoObj!=null && datoObj[idx]!=null); idx++)
          {
// (nros. de panel, objeto y tipo de objeto)
            int panel=Integer.parseInt((String)datoObj[idx][2]);
            int nroObj=Integer.parseInt((String)datoObj[idx][3]);
            int tpoObj=Integer.parseInt((String)datoObj[idx][4]);
            // Slots that no row fills stay 0 in obj.
            obj[panel][nroObj]=tpoObj;
// (nombre del componente)
            String nombreObj=(String)datoObj[idx][5];
            nomObj[panel][nroObj]=nombreObj;
// (parametros comunes)
            // (tama\u00f1o del campo)
            int codEntidad=Integer.parseInt((String)datoObj[idx][13]);
            String longitud=(String)datoObj[idx][14];
            // For a component bound to an entity, column 14 is a field index and the length comes
            // from the data model row for that entity and field. Example: entity 3 with field 2
            // reads the longitud of row (3, 2). With entity 0, column 14 is the length itself.
            if (codEntidad!=0)
              longitud=cn.obtenerString("SELECT longitud FROM "+tablaModeloDatos+
                            " WHERE codEntidad = "+codEntidad+" AND idxCampo = "+
                            (String)datoObj[idx][14]);
            // For every type, slots 0 to 4 take columns 6 to 10: x, y, width, height and state.
            parObj[panel][nroObj][0]=(String)datoObj[idx][6];
            parObj[panel][nroObj][1]=(String)datoObj[idx][7];
            parObj[panel][nroObj][2]=(String)datoObj[idx][8];
            parObj[panel][nroObj][3]=(String)datoObj[idx][9];
            parObj[panel][nroObj][4]=(String)datoObj[idx][10];
// (cargamos los demas datos segun el tipo de objeto)
            switch(tpoObj)
            {
              case 1:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                parObj[panel][nroObj][6]=(String)datoObj[idx][17];
                parObj[panel][nroObj][7]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][8]=(String)datoObj[idx][19];
                break;
              case 2:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // The text "=HOY()" in any case becomes today's date. Otherwise an empty text
                // takes aux[idx][0] when aux has a row at this position.
                if ((parObj[panel][nroObj][5]).equalsIgnoreCase(FUNC_HOY))
                  parObj[panel][nroObj][5]=Fechas.obtenerFecha("dd/MM/yyyy");
                else
                  if ((parObj[panel][nroObj][5]).length()==0 && aux!=null)
                    if (aux[idx]!=null)
                      parObj[panel][nroObj][5]=aux[idx][0];
                // Type 2 continues with tooltip, length, font, style and size.
                parObj[panel][nroObj][6]=(String)datoObj[idx][12];
                parObj[panel][nroObj][7]=longitud;
                parObj[panel][nroObj][8]=(String)datoObj[idx][17];
                parObj[panel][nroObj][9]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][10]=(String)datoObj[idx][19];
                break;
              case 3:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // The constant minus its closing parenthesis gives "=NUEVO_NUM(". Requiring more
                // than 11 characters ensures something follows the parenthesis.
                if ((parObj[panel][nroObj][5]).length()>11 &&
                    (parObj[panel][nroObj][5]).substring(0,11).equalsIgnoreCase(FUNC_NUEVO_NUM.substring(0,FUNC_NUEVO_NUM.length()-1)))
                {
                  String campo="",tabla="";
                  boolean paso=false;
                  // Scans up to the first ')'. Characters before the first comma build campo,
                  // later non-comma characters build tabla, and commas are dropped. Example:
                  // "=NUEVO_NUM(codCli,clientes)" gives campo "codCli" and tabla "clientes"; any
                  // spaces stay part of the names.
                  for (int i=11; (i<(parObj[panel][nroObj][5]).length() && (parObj[panel][nroObj][5]).charAt(i)!=')');i++)
                  {
                    if ((parObj[panel][nroObj][5]).charAt(i)!=',' && paso==false)
                      campo+=(parObj[panel][nroObj][5]).charAt(i);
                    else
                      if ((parObj[panel][nroObj][5]).charAt(i)!=',' && paso==true)
                        tabla+=(parObj[panel][nroObj][5]).charAt(i);
                      else
                        paso=true;
                  }
                  // The text becomes the last number of campo in tabla plus one; a last number of
                  // 41 gives "42".
                  parObj[panel][nroObj][5]=String.valueOf(cn.obtenerUltimoNro(campo,tabla,false)+1);
                }
                else
                  if (aux!=null)
                    if (aux[idx]!=null)
                      parObj[panel][nroObj][5]=aux[idx][0];
                parObj[panel][nroObj][6]=(String)datoObj[idx][12];
                parObj[panel][nroObj][7]=longitud;
                // Slots 8 and 9 are the minimum and maximum from columns 15 and 16.
                parObj[panel][nroObj][8]=(String)datoObj[idx][15];
                parObj[panel][nroObj][9]=(String)datoObj[idx][16];
                parObj[panel][nroObj][10]=(String)datoObj[idx][17];
                parObj[panel][nroObj][11]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][12]=(String)datoObj[idx][19];
                break;
              case 6:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // Type 6 places minimum and maximum before the tooltip, and any aux value
                // overrides the text after all slots are set.
                parObj[panel][nroObj][6]=(String)datoObj[idx][15];
                parObj[panel][nroObj][7]=(String)datoObj[idx][16];
                parObj[panel][nroObj][8]=(String)datoObj[idx][12];
                parObj[panel][nroObj][9]=(String)datoObj[idx][17];
                parObj[panel][nroObj][10]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][11]=(String)datoObj[idx][19];
                if (aux!=null)
                  if (aux[idx]!=null)
                    parObj[panel][nroObj][5]=aux[idx][0];
                break;
              case 7:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                parObj[panel][nroObj][6]=(String)datoObj[idx][12];
                parObj[panel][nroObj][7]=(String)datoObj[idx][17];
                parObj[panel][nroObj][8]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][9]=(String)datoObj[idx][19];
                if (aux!=null)
                  if (aux[idx]!=null)
                    parObj[panel][nroObj][5]=aux[idx][0];
                break;
              case 8:
                parObj[panel][nroObj][5]=(String)datoObj[idx][15];
                parObj[panel][nroObj][6]=(String)datoObj[idx][16];
                parObj[panel][nroObj][7]=longitud;
                if (aux!=null)
                  if (aux[idx]!=null)
                  {
                    // aux values start at slot 8, and font, style and size follow the last one.
                    // Example: 3 aux entries fill slots 8 to 10, then font 11, style 12 and size
                    // 13. Without an aux row at this position, those trailing slots stay null.
                    int idxAux=8;
                    for (int i=0; i<aux[idx].length; i++) parObj[panel][nroObj][idxAux++]=aux[idx][i];
                    parObj[panel][nroObj][(idxAux++)]=(String)datoObj[idx][17];
                    parObj[panel][nroObj][(idxAux++)]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                    parObj[panel][nroObj][(idxAux)]=(String)datoObj[idx][19];
                  }
                break;
              case 11:
                // Type 11 has text, minimum, maximum and tooltip, with no font slots; aux fills
                // only an empty text.
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                if ((parObj[panel][nroObj][5]).length()==0 && aux!=null)
                  if (aux[idx]!=null)
                    parObj[panel][nroObj][5]=aux[idx][0];
                parObj[panel][nroObj][6]=(String)datoObj[idx][15];
                parObj[panel][nroObj][7]=(String)datoObj[idx][16];
                parObj[panel][nroObj][8]=(String)datoObj[idx][12];
                break;
              case 12:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // Type 12 takes the raw column 14, not the resolved length.
                parObj[panel][nroObj][6]=(String)datoObj[idx][14];
                parObj[panel][nroObj][7]=(String)datoObj[idx][12];
                parObj[panel][nroObj][8]=(String)datoObj[idx][17];
                parObj[panel][nroObj][9]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][10]=(String)datoObj[idx][19];
                break;
              case 14:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                parObj[panel][nroObj][6]=(String)datoObj[idx][15];
                parObj[panel][nroObj][7]=(String)datoObj[idx][16];
                // Type 14 carries columns 20 to 22 (class, method, parameter) in slots 8 to 10,
                // then font, style and size.
                parObj[panel][nroObj][8]=(String)datoObj[idx][20];
                parObj[panel][nroObj][9]=(String)datoObj[idx][21];
                parObj[panel][nroObj][10]=(String)datoObj[idx][22];
                parObj[panel][nroObj][11]=(String)datoObj[idx][17];
                parObj[panel][nroObj][12]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][13]=(String)datoObj[idx][19];
                break;
              case 15:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                parObj[panel][nroObj][6]=(String)datoObj[idx][15];
                parObj[panel][nroObj][7]=(String)datoObj[idx][16];
                parObj[panel][nroObj][8]=(String)datoObj[idx][12];
                parObj[panel][nroObj][9]=(String)datoObj[idx][17];
                parObj[panel][nroObj][10]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][11]=(String)datoObj[idx][19];
                break;
              case 19:
                // Type 19 takes only the text.
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                break;
              case 20:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // Type 20 takes the text and the length.
                parObj[panel][nroObj][6]=longitud;
                break;
              case 21:
                parObj[panel][nroObj][5]=(String)datoObj[idx][11];
                // dd/MM/yyyy stays the format unless an empty stored text lets a non-empty
                // aux[idx][1] replace it. In that path aux[idx] needs at least two entries.
                String formato="dd/MM/yyyy";
                if ((parObj[panel][nroObj][5]).equalsIgnoreCase(FUNC_HOY))
                  parObj[panel][nroObj][5]=Fechas.obtenerFecha("dd/MM/yyyy");
                else
                  if ((parObj[panel][nroObj][5]).length()==0 && aux!=null)
                    if (aux[idx]!=null)
                    {
                      if ((aux[idx][0])!=null && aux[idx][0].length()>0)
                        parObj[panel][nroObj][5]=aux[idx][0];
                      if ((aux[idx][1])!=null && aux[idx][1].length()>0)
                        formato=aux[idx][1];
                    }
                parObj[panel][nroObj][6]=formato;
                parObj[panel][nroObj][7]=(String)datoObj[idx][12];
                parObj[panel][nroObj][8]=(String)datoObj[idx][17];
                parObj[panel][nroObj][9]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                parObj[panel][nroObj][10]=(String)datoObj[idx][19];
                break;
              case 22:
                // Same slot layout as type 8.
                parObj[panel][nroObj][5]=(String)datoObj[idx][15];
                parObj[panel][nroObj][6]=(String)datoObj[idx][16];
                parObj[panel][nroObj][7]=longitud;
                if (aux!=null)
                  if (aux[idx]!=null)
                  {
                    int idxAux=8;
                    for (int i=0; i<aux[idx].length; i++) parObj[panel][nroObj][idxAux++]=aux[idx][i];
                    parObj[panel][nroObj][(idxAux++)]=(String)datoObj[idx][17];
                    parObj[panel][nroObj][(idxAux++)]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                    parObj[panel][nroObj][(idxAux)]=(String)datoObj[idx][19];
                  }
                break;
              case 23:
                // Same slot layout as type 8.
                parObj[panel][nroObj][5]=(String)datoObj[idx][15];
                parObj[panel][nroObj][6]=(String)datoObj[idx][16];
                parObj[panel][nroObj][7]=longitud;
                if (aux!=null)
                  if (aux[idx]!=null)
                  {
                    int idxAux=8;
                    for (int i=0; i<aux[idx].length; i++) parObj[panel][nroObj][idxAux++]=aux[idx][i];
                    parObj[panel][nroObj][(idxAux++)]=(String)datoObj[idx][17];
                    parObj[panel][nroObj][(idxAux++)]=GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[idx][18])];
                    parObj[panel][nroObj][(idxAux)]=(String)datoObj[idx][19];
                  }
                break;
              default:
                // Any other type code keeps only slots 0 to 4 and prints a console message.
                System.out.println("Objeto "+GuiGenerica.DSC_TPO_OBJ_GUI+" no implementado por GuiGenericaDinamica");
            }
          }
          datoObj=null;
        }

// (mostramos la gui...)
      new GuiGenerica(f,idxIdioma,obj,nomObj,parObj,objRelacionados,acciones,opcGen,modal);
      gui=null;
      opcGen=null;
      obj=null;
      nomObj=null;
      parObj=null;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  /**
   * Labels used as TXT[row][id]. Callers address rows by position, so rows must keep their order.
   */
  private static final String[][] TXT={
    // 0
    {"No existe una conexi\u00f3n abierta!","Connection is closed!"},
    // 1
    {"ABM de interfases","Interfaces config"},
    // 2
    {"Cod.GUI","GUI code"},
    // 3
    {"Idioma","Language"},
    // 4
    {"T\u00edtulo","Title"},
    // 5
    {"Tipo","Type"},
    // 6
    {"Entidad","Entity"},
    // 7
    {"Ayuda","Help"},
    // 8
    {"Objetos","Object"},
    // 9
    {"Panel","Panel"},
    // 10
    {"Nro.Obj.","Number"},
    // 11
    {"Tipo objeto","Object type"},
    // 12
    {"CooX","CooX"},
    // 13
    {"CooY","CooY"},
    // 14
    {"Ancho","Width"},
    // 15
    {"Alto","High"},
    // 16
    {"Estado","Status"},
    // 17
    {"Texto","Text"},
    // 18
    {"Tool tip text","Tool tip text"},
    // 19
    {"Entidad","Entity"},
    // 20
    {"Campo","Field"},
    // 21
    {"Val.Min.","Min."},
    // 22
    {"Val.Max.","Max."},
    // 23
    {"Fuente","Font"},
    // 24
    {"Estilo","Style"},
    // 25
    {"Altura","Size"},
    // 26
    {"Clase","Class"},
    // 27
    {"Metodo","Method"},
    // 28
    {"Par\u00e1metro","Parameter"},
    // 29
    {"",""},
    // 30
    {"",""},
    // 31
    {"Eliminar fila","Delete row"},
    // 32
    {"Listado de interfases","Interface\u00b4s list"},
    // 33
    {"Modal","Modal"},
    // 34
    {"Nombre","Name"},
    // 35
    {"Copiar interfase","Copy GUI"},
    // 36
    {"Cod.Nueva GUI","New GUI code"},
  };

  /**
   * Tooltips with the same {Spanish, English} layout, addressed as TTT[row][id].
   */
  private static final String[][] TTT={
    // 0
    {"No existe una conexi\u00f3n abierta!","Connection is closed!"},
    // 1
    {"ABM de interfases","Interfaces config"},
    // 2
    {"Ingrese el C\u00f3digo de la interfase","Enter GUI code"},
    // 3
    {"Seleccione el idioma","Select language"},
    // 4
    {"Ingrese el t\u00edtulo","Enter title"},
    // 5
    {"Seleccione el tipo de botonera","Select button type"},
    // 6
    {"Seleccione la entidad","Select entity"},
    // 7
    {"Ingrese el archivo de ayuda","Enter URL Help"},
    // 8
    {"Seleccione si la ventana es modal","Select modal mode"},
    // 9
    {"Ingrese el nuevo c\u00f3digo de interfase","Insert new GUI code"},
  };

  /**
   * Options of the editor's language combo; guardarABM stores the selected position as idxIdioma.
   */
  public static final String[][] COMBO_IDIOMA={
    {"Espa\u00f1ol","Spanish"}
  };

  /**
   * Modal combo options. guardarABM stores the position (0 No, 1 Yes), and the constructor turns
   * it back into a boolean through obtenerBooleanInt.
   */
  public static final String[][] SI_NO={
    {"No","No"},
    {"Si","Yes"}
  };


  /**
   * One column of the editor's component table for each stored component column 2 to 22. It is
   * also a minimum width of each selection list.
   */
  private static final int MAX_COLUMNAS=21;
  /**
   * Number of editor table rows that guardarABM scans, and a minimum length of each selection
   * list.
   */
  private static final int MAX_OBJ_GUI=50;

  /** Procedimiento para configurar interfases con parametros por defecto. */
  public static void configurarInterfases(String titulo)
  {

    // cn is only set by a constructor, so one must have run before this.
    if (cn!=null)
    {

      // Each list must fit the longest of object types, button types, entity rows and 50.
      int cantMax=UtlGeneral.obtenerMaximo(GuiGenerica.DSC_TPO_OBJ_GUI.length,GuiGenerica.DSC_TPO_BOTONES.length);
      cantMax=UtlGeneral.obtenerMaximo(cantMax,cn.obtenerCantRegistros(tablaEnt,""));
// (se acomodan las listas de seleccion...)
      cantMax=UtlGeneral.obtenerMaximo(cantMax,MAX_OBJ_GUI);
      // Slots 0 to 3 hold the lists for the language, button, entity and modal combos. Slot 5
      // holds lists for the component table keyed by column: 2 type, 8 state, 11 entity, 15 font,
      // 16 style.
      Object[][][] objRelacionados=new Object[6][cantMax][UtlGeneral.obtenerMaximo(MAX_COLUMNAS,GuiGenerica.DSC_TPO_OBJ_GUI.length)];
// (idioma)
      for (int i=0; i<COMBO_IDIOMA.length; i++) objRelacionados[0][0][i]=COMBO_IDIOMA[i][id];
// (botones)
      for (int i=0; i<GuiGenerica.DSC_TPO_BOTONES.length; i++) objRelacionados[1][0][i]=GuiGenerica.DSC_TPO_BOTONES[i][id];
// (entidad)
      objRelacionados[2][0]=cn.obtenerColumnaQuery("SELECT tabla FROM "+tablaEnt+" ORDER BY codEntidad",tablaEnt,false,false);
// (modal)
      for (int i=0; i<SI_NO.length; i++) objRelacionados[3][0][i]=SI_NO[i][id];
// (columnas de la tabla de objetos)
      for (int j=0; j<MAX_COLUMNAS; j++) objRelacionados[5][0][j]="true";
// (tipo de objeto)
      for (int i=0; i<GuiGenerica.DSC_TPO_OBJ_GUI.length; i++) objRelacionados[5][2][i]=GuiGenerica.DSC_TPO_OBJ_GUI[i][id];
// (estado)
      for (int i=0; i<GuiGenerica.DSC_ESTADOS.length; i++) objRelacionados[5][8][i]=GuiGenerica.DSC_ESTADOS[i][id];
// (entidad)
      objRelacionados[5][11]=objRelacionados[2][0];
// (fuente)
      for (int i=0; i<GuiGenerica.FUENTES.length; i++) objRelacionados[5][15][i]=GuiGenerica.FUENTES[i];
// (estilo)
      for (int i=0; i<GuiGenerica.ESTILOS.length; i++) objRelacionados[5][16][i]=GuiGenerica.ESTILOS[i];

// (consulta para ver todas las interfases)
      String query="SELECT codGui, idxIdioma, titulo FROM "+tablaGui+" ORDER BY codGui";
      // Panel 2 lists component types in layout order: labels, the numeric code field, combos,
      // text fields, the table (8) and two type-14 entries; the trailing 0 ends the list.
      int[][] obj={{0},
                 {0},
                 {1,3,1,7,1,2,1,7,1,7,1,2,1,7,1,8,14,14,0},
                 {0}};
      // Entries follow the constructor's per-type slot order. The code field, for example, has
      // empty text, a tooltip, length 4 and range 0001–9999. The table entry has 1000, 300 and 30,
      // then 21 headers, a null, 21 column widths and a final null. Both type-14 entries name a
      // static method here in their class and method slots.
      String[][][] parObj={null,
                         null,
                         {{"0","0","1","1","0",TXT[2][id]},
                          {"1","0","1","1","0","",TTT[2][id],"4","0001","9999"},
                          {"2","0","1","1","0",TXT[3][id]},
                          {"3","0","1","1","0","",TTT[3][id]},
                          {"0","1","1","1","0",TXT[4][id]},
                          {"1","1","3","1","0","",TTT[4][id],"50"},
                          {"0","2","1","1","0",TXT[5][id]},
                          {"1","2","1","1","0","",TTT[5][id]},
                          {"2","2","1","1","0",TXT[6][id]},
                          {"3","2","1","1","0","",TTT[6][id]},
                          {"0","3","1","1","0",TXT[7][id]},
                          {"1","3","3","1","0","",TTT[7][id],"66"},
                          {"0","4","1","1","0",TXT[33][id]},
                          {"1","4","3","1","0","",TTT[8][id]},
                          {"0","5","4","1","0",TXT[8][id]},
                          {"0","6","4","1","0",
                            "1000","300","30",
                            TXT[9][id],TXT[10][id],TXT[11][id],TXT[34][id],TXT[12][id],TXT[13][id],TXT[14][id],TXT[15][id],
                            TXT[16][id],TXT[17][id],TXT[18][id],TXT[19][id],TXT[20][id],TXT[21][id],TXT[22][id],
                            TXT[23][id],TXT[24][id],TXT[25][id],TXT[26][id],TXT[27][id],TXT[28][id],null,
                            "30","30","150","100","30","30","30","30","90",
                            "150","150","100","50","50","50",
                            "70","30","30","150","150","70",
                            null
                          },
                          {"0","7","2","1","0",TXT[31][id],"150","25",
                           "Interfaces.GuiGenericaDinamica","eliminarFilaSeleccionada",""},
                          {"2","7","2","1","0",TXT[35][id],"150","25",
                           "Interfaces.GuiGenericaDinamica","copiarGUI",""}},
                          null};
      // Each entry is {class, method, parameter} naming a static method of this class. Group 3
      // holds save, cancel and four navigation actions, and group 4 holds add, modify, delete and
      // list. The list action receives the listing query as its parameter.
      String[][][] acciones={null,
                             null,
                             {{"Interfaces.GuiGenericaDinamica","mostrarDatosABM",""},null,null,
                              null,null,null,null,null},
                             {{"Interfaces.GuiGenericaDinamica","guardarABM",""},
                              {"Interfaces.GuiGenericaDinamica","cancelarABM",""},
                              {"Interfaces.GuiGenericaDinamica","inicioABM",""},
                              {"Interfaces.GuiGenericaDinamica","anteriorABM",""},
                              {"Interfaces.GuiGenericaDinamica","siguienteABM",""},
                              {"Interfaces.GuiGenericaDinamica","finABM",""}},
                             {{"Interfaces.GuiGenericaDinamica","agregarABM",""},
                              {"Interfaces.GuiGenericaDinamica","modificarABM",""},
                              {"Interfaces.GuiGenericaDinamica","eliminarABM",""},
                              {"Interfaces.GuiGenericaDinamica","verTodosABM",query}},
                            };
      // Title, button type 9, entity 0 and field count 1, plus a local help page chosen by
      // language; id 1 gives Ayuda_ABMGUI_1.html.
      String[] opcGen={TXT[1][id],
                       String.valueOf(9),
                       "0","1",
                       // (por defecto es local, para el archivo de ayuda)
                       "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ABMGUI_"+id+".html"};
      // Uses the constructor without component names or modal flag.
      new GuiGenerica(frame,id,obj,parObj,objRelacionados,acciones,opcGen);
    }
    else
      GuiMensajes.abrirMensajeValidacion(frame,id,TXT[0][id],null);
  }

/** Borra todos los datos de los campos de la fila seleccionada en la tabla de objetos de la GUI */
  public static void eliminarFilaSeleccionada(GuiGenerica gui, String parametro)
  {
    // Empties only the cells of the selected row in panel 2's table; stored rows change only when
    // the screen is next saved or modified.
    gui.vaciarFila(2,0,gui.getSelectedRow(2,0));
  }

/** Copia la interfase completa con otro codigo de Gui */
  public static void copiarGUI(GuiGenerica gui, String parametro)
  {
// (guardamos la referencia al gui padre)
    guiInterfase=gui;
// (creamos la gui de actualizacion)
    int[][] obj={{0},
               {0},
               {1,3,0},
               {0}};
    // The dialog has one label and one numeric field of length 6 with range 0–999999.
    String[][][] parObj={null,
                       null,
                       {{"0","0","1","1","0",TXT[36][id]},
                        {"1","0","1","1","0","",TTT[9][id],"6","0","999999"}},
                        null};
    // Slots 0 and 2 of group 4 both call aceptarCopiar; the other slots have no action.
    String[][][] acciones={null,
                           null,
                           null,
                           null,
                           {{"Interfaces.GuiGenericaDinamica","aceptarCopiar",""},
                               null,
                               {"Interfaces.GuiGenericaDinamica","aceptarCopiar",""},
                               null}};
    // Title, button type 2, no entity, no fields and no help file.
    String[] opcGen={TXT[35][id],String.valueOf(2),
                     "0","0",""};
    // The parent editor was stored in guiInterfase before this opens, so the copy reads the
    // editor's values when accepted.
    new GuiGenerica(frame,id,obj,parObj,(Object[][][])null,acciones,opcGen);
  }

/** Procedimiento para aceptar la interfase (en el nuevo nro). */
  public static void aceptarCopiar(GuiGenerica gui, int entidad, String parametro)
  {
    // The new code comes from the dialog's only text field.
    String cod=gui.getTextGuiTextField(2,0);
    // An empty code saves nothing and leaves the dialog open.
    if (cod.length()>0) {
      // A non-empty parametro makes guardarABM use it as the code. Every other value, including
      // language and all table rows, comes from the editor as shown, so unsaved edits are copied
      // too.
      guardarABM(guiInterfase,0,cod);
      // The dialog closes only after the save has been attempted.
      gui.dispose();
    }
  }

/** Procedimiento para mostrar el registro seleccionado */
  public static void mostrarDatosABM(GuiGenerica gui, int entidad, String parametro)
  {
    try
    {
      // The table is cleared first so that rows of a longer earlier record do not remain under the
      // new one.
      gui.vaciarTabla(2,0);
      // The code is normalized; a non-numeric field falls back to 0.
      String codGui=numeroEntero(gui.getTextGuiTextField(2,0));
      String idxIdioma=String.valueOf(gui.getIndiceCombo(2,0));
      if (codGui==null) codGui="0";
      String sql="SELECT * FROM "+tablaGui+" WHERE codGui = "+codGui+" AND idxIdioma = "+idxIdioma;
      Object[] datoGui=cn.obtenerFilaQuery(sql,false);
      // When no header row matches, the whole screen is cleared instead.
      if (datoGui!=null && datoGui[0]!=null)
      {
// (campos de la GUI)
        try
        {
          // Header columns 2 to 6 are title, button-type index, entity code, help file and modal
          // index.
          gui.setTextGuiTextField(2,1,(String)datoGui[2]);
          gui.selectIndiceCombo(2,1,Integer.parseInt((String)datoGui[3]));
          // The entity code is turned back into its table name to select the combo; an unknown
          // code leaves the combo as it was.
          Object[] dscEnt=cn.obtenerFilaQuery("SELECT tabla FROM "+tablaEnt+ " WHERE codEntidad = "+datoGui[4],false);
          if (dscEnt!=null)
            if (dscEnt[0]!=null)
              gui.selectStringCombo(2,2,dscEnt[0]);
          gui.setTextGuiTextField(2,2,(String)datoGui[5]);
          gui.selectIndiceCombo(2,3,Integer.parseInt((String)datoGui[6]));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
// (campos de los objetos)
        sql="SELECT * FROM "+tablaObjGui+" WHERE codGui = "+codGui+" AND idxIdioma = "+idxIdioma+
            " ORDER BY panel, nroObj";
        Object[][] datoObj=cn.obtenerFilasQuery(sql,false);
        // Table row i shows the i-th component in (panel, number) order.
        for (int i=0; (datoObj!=null && datoObj[i]!=null); i++)
        {
          // Each row has its own try, so one bad row leaves the others loaded.
          try
          {
            gui.setValorCelda((String)datoObj[i][2],i,0,2,0);
            gui.setValorCelda((String)datoObj[i][3],i,1,2,0);
            // Types are stored 1-based, because guardarABM adds 1. A stored 3 shows
            // DSC_TPO_OBJ_GUI[2].
            gui.setValorCelda(GuiGenerica.DSC_TPO_OBJ_GUI[Integer.parseInt((String)datoObj[i][4])-1][id],i,2,2,0);
            gui.setValorCelda((String)datoObj[i][5],i,3,2,0);
            gui.setValorCelda((String)datoObj[i][6],i,4,2,0);
            gui.setValorCelda((String)datoObj[i][7],i,5,2,0);
            gui.setValorCelda((String)datoObj[i][8],i,6,2,0);
            gui.setValorCelda((String)datoObj[i][9],i,7,2,0);
            // State and style are stored as 0-based indexes and used directly.
            gui.setValorCelda(GuiGenerica.DSC_ESTADOS[Integer.parseInt((String)datoObj[i][10])][id],i,8,2,0);
            gui.setValorCelda((String)datoObj[i][11],i,9,2,0);
            gui.setValorCelda((String)datoObj[i][12],i,10,2,0);
            // One entity lookup per row; with no match, the cell keeps no entity name.
            Object[] dscEnt=cn.obtenerFilaQuery("SELECT tabla FROM "+tablaEnt+ " WHERE codEntidad = "+datoObj[i][13],false);
            if (dscEnt!=null)
              if (dscEnt[0]!=null)
                gui.setValorCelda((String)dscEnt[0],i,11,2,0);
            gui.setValorCelda((String)datoObj[i][14],i,12,2,0);
            gui.setValorCelda((String)datoObj[i][15],i,13,2,0);
            gui.setValorCelda((String)datoObj[i][16],i,14,2,0);
            gui.setValorCelda((String)datoObj[i][17],i,15,2,0);
            gui.setValorCelda(GuiGenerica.ESTILOS[Integer.parseInt((String)datoObj[i][18])],i,16,2,0);
            gui.setValorCelda((String)datoObj[i][19],i,17,2,0);
            gui.setValorCelda((String)datoObj[i][20],i,18,2,0);
            gui.setValorCelda((String)datoObj[i][21],i,19,2,0);
            gui.setValorCelda((String)datoObj[i][22],i,20,2,0);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        datoObj=null;
      }
      else
        gui.vaciarInterface();
      codGui=null;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

/** Procedimiento para agregar un campo */
  public static void agregarABM(GuiGenerica gui, int entidad, String parametro)
  {
// (obtengo el ultimo nro. de cod. y lo aumento en 1)
    int numero=0;
    try
    {
      // On failure numero stays 0, so the field shows "1". A last code of 41 gives 42. Nothing is
      // stored until the user saves.
      numero=cn.obtenerUltimoNro("codGui",tablaGui,false);
    }
    catch (Exception e) { }
// (agrego el numero al campo de codigo)
    gui.setTextGuiTextField(2,0,String.valueOf(numero+1));
  }

/** Procedimiento para modificar un campo */
  public static void modificarABM(GuiGenerica gui, int entidad, String parametro)
  {
// (modificar es eliminar y agregar pero dejando el nro. que se ten\u00eda...)
    eliminarABM(gui,entidad,parametro);
    // Deleting first keeps the old rows from remaining next to the newly inserted ones. The code
    // is reused because parametro is normally empty.
    guardarABM(gui,entidad,parametro);
  }

/** Procedimiento para eliminar un campo */
  public static void eliminarABM(GuiGenerica gui, int entidad, String parametro)
  {
// (elimino con una sentencia sql...)
    String codGui=numeroEntero(gui.getTextGuiTextField(2,0));
    // A blank or non-numeric code deletes nothing.
    if (codGui==null) return;
    // The header row and all component rows for this code and language are removed.
    cn.eliminarSql("DELETE FROM "+tablaGui+" WHERE codGui = "+codGui+
                   " AND idxIdioma = "+gui.getIndiceCombo(2,0),true);
    cn.eliminarSql("DELETE FROM "+tablaObjGui+" WHERE codGui = "+codGui+
                   " AND idxIdioma = "+gui.getIndiceCombo(2,0),true);
  }

/** Devuelve el texto como numero entero, o null si no lo es. */
  private static String numeroEntero(String valor)
  {
    try
    {
      // Trims and reparses, so " 0042 " gives "42". Null, non-numeric text or a value beyond the
      // long range gives null.
      return String.valueOf(Long.parseLong(valor.trim()));
    }
    catch (Exception e)
    {
      return null;
    }
  }

/** Devuelve el codigo de la entidad cuya tabla tiene el nombre indicado. */
  private static String obtenerCodEntidad(String tabla)
  {
    // Scans every entity row; the first case-insensitive match on the table name wins, and no
    // match or a null name gives null.
    Object[][] filas=cn.obtenerFilasQuery("SELECT codEntidad, tabla FROM "+tablaEnt,false);
    for (int i=0; (filas!=null && i<filas.length && filas[i]!=null); i++)
      if (filas[i][1]!=null && tabla!=null && ((String)filas[i][1]).equalsIgnoreCase(tabla))
        return (String)filas[i][0];
    return null;
  }

/** Procedimiento para consultar la base... */
  public static void verTodosABM(GuiGenerica gui, int entidad, String parametro)
  {
    try
    {
      // parametro carries the listing query from configurarInterfases' action entry.
      String[] resultado=GuiInterfaces.consultaConResultado(frame,cn,id,
                           GuiGenerica.BOT_GUI[4][id],TXT[32][id],parametro,tablaGui);
      if (resultado!=null)
        if (resultado[0]!=null)
        {
// (el resultado trae en [0] el codigo y en [1] el idioma)
          gui.setTextGuiTextField(2,0,resultado[0]);
          // A non-numeric language value throws and is printed by the catch below.
          gui.selectIndiceCombo(2,0,Integer.parseInt(resultado[1]));
          mostrarDatosABM(gui,entidad,"");
        }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

/** Procedimiento para guardar lo cargado */
  public static void guardarABM(GuiGenerica gui, int entidad, String parametro)
  {

    try
    {
// (GUI)
      String[][] dGui=new String[3][camposGui+1];
      int idx=0;
      dGui[0][idx++]="INT";
      dGui[0][idx++]="INT";
      dGui[0][idx++]="STRING";
      dGui[0][idx++]="INT";
      dGui[0][idx++]="INT";
      dGui[0][idx++]="STRING";
      dGui[0][idx++]="BOO";
      dGui[0][idx++]=null;  // (fin de columnas)
      idx=0;
      // An exactly empty parametro takes the code from the field, any other value is used as the
      // code, and null ends up as "".
      if (parametro!=null && parametro.length()==0)
        dGui[1][idx++]=gui.getTextGuiTextField(2,0);
      else
        dGui[1][idx++]=parametro;
      dGui[1][idx++]=String.valueOf(gui.getIndiceCombo(2,0));
      dGui[1][idx++]=gui.getTextGuiTextField(2,1);
      dGui[1][idx++]=String.valueOf(gui.getIndiceCombo(2,1));
      // The entity name is turned into its code; an unknown name becomes null and then "".
      dGui[1][idx++]=obtenerCodEntidad(gui.getStringCombo(2,2));
      dGui[1][idx++]=gui.getTextGuiTextField(2,2);
      dGui[1][idx++]=String.valueOf(gui.getIndiceCombo(2,3));
      dGui[1][idx++]=null;  // (fin de columnas)
      for (int i=0; i<camposGui+1; i++) dGui[2][i]=null;
      // Null values become "" so cn.insertar gets a value for every column.
      for (int c=0; c<camposGui; c++) if (dGui[1][c]==null) dGui[1][c]="";
      // The header is inserted without deleting first; modificarABM performs that deletion.
      cn.insertar(tablaGui,dGui,false);
// (Objetos)
      String[][] dObj=new String[3][camposObjGui+1];
      idx=0;
            dObj[0][idx++]="INT";
            dObj[0][idx++]="INT";
// (panel)
            dObj[0][idx++]="INT";
// (numero)
            dObj[0][idx++]="INT";
// (tipo)
            dObj[0][idx++]="INT";
// (nombre)
            dObj[0][idx++]="STRING";
// (coox)
            dObj[0][idx++]="INT";
// (cooy)
            dObj[0][idx++]="INT";
// (ancho)
            dObj[0][idx++]="INT";
// (alto)
            dObj[0][idx++]="INT";
// (estado)
            dObj[0][idx++]="INT";
// (texto)
            dObj[0][idx++]="STRING";
// (tool tip text)
            dObj[0][idx++]="STRING";
// (entidad)
            dObj[0][idx++]="INT";
// (campo)
            dObj[0][idx++]="INT";
// (valmin)
            dObj[0][idx++]="INT";
// (valmax)
            dObj[0][idx++]="INT";
// (fuente)
            dObj[0][idx++]="STRING";
// (estilo)
            dObj[0][idx++]="INT";
// (altura)
            dObj[0][idx++]="INT";
// (clase)
            dObj[0][idx++]="STRING";
// (metodo)
            dObj[0][idx++]="STRING";
// (parametro)
            dObj[0][idx++]="STRING";

      dObj[0][idx++]=null;  // (fin de columnas)
      for (int i=0; i<camposObjGui+1; i++) dObj[2][i]=null;
      // Scans a fixed 50 rows; a row is saved only when its panel, number and type are all filled.
      for (int i=0; i<MAX_OBJ_GUI; i++)
      {
      
        // A failing row is printed and skipped, and later rows are still saved.
        try
        {
          String pan=gui.getValorCelda(i,0,2,0);
          String nro=gui.getValorCelda(i,1,2,0);
          String tpo=gui.getValorCelda(i,2,2,0);
          if ((pan!=null && pan.length()>0) && (nro!=null && nro.length()>0) && (tpo!=null && tpo.length()>0))
          {
// (codigos de la GUI)
            dObj[1][0]=dGui[1][0];
            dObj[1][1]=dGui[1][1];
// (panel)
            dObj[1][2]=pan;
// (numero)
            dObj[1][3]=nro;
// (tipo)
            dObj[1][4]=String.valueOf(gui.obtenerIndiceComboTabla(2,0,2,tpo)+1);
// (nombre)
            dObj[1][5]=gui.getValorCelda(i,3,2,0);
// (coox)
            dObj[1][6]=gui.getValorCelda(i,4,2,0);
            // Empty coordinates default to 0; empty width and height default to 1.
            if (dObj[1][6]==null || dObj[1][6].length()==0) dObj[1][6]="0";
// (cooy)
            dObj[1][7]=gui.getValorCelda(i,5,2,0);
            if (dObj[1][7]==null || dObj[1][7].length()==0) dObj[1][7]="0";
// (ancho)
            dObj[1][8]=gui.getValorCelda(i,6,2,0);
            if (dObj[1][8]==null || dObj[1][8].length()==0) dObj[1][8]="1";
// (alto)
            dObj[1][9]=gui.getValorCelda(i,7,2,0);
            if (dObj[1][9]==null || dObj[1][9].length()==0) dObj[1][9]="1";
// (estado)
            dObj[1][10]=String.valueOf(gui.obtenerIndiceComboTabla(2,0,8,gui.getValorCelda(i,8,2,0)));
// (texto)
            dObj[1][11]=gui.getValorCelda(i,9,2,0);
// (tool tip text)
            dObj[1][12]=gui.getValorCelda(i,10,2,0);
// (entidad)
            dObj[1][13]=obtenerCodEntidad(gui.getValorCelda(i,11,2,0));
// (campo)
            dObj[1][14]=gui.getValorCelda(i,12,2,0);
            // Empty field and minimum default to 0; an empty maximum defaults to 9.
            if (dObj[1][14]==null || dObj[1][14].length()==0) dObj[1][14]="0";
// (valmin)
            dObj[1][15]=gui.getValorCelda(i,13,2,0);
            if (dObj[1][15]==null || dObj[1][15].length()==0) dObj[1][15]="0";
// (valmax)
            dObj[1][16]=gui.getValorCelda(i,14,2,0);
            if (dObj[1][16]==null || dObj[1][16].length()==0) dObj[1][16]="9";
// (fuente)
            dObj[1][17]=gui.getValorCelda(i,15,2,0); // el nombre de la fuente
            // An empty font cell takes FUENTES[0].
            if (gui.getValorCelda(i,15,2,0)==null || gui.getValorCelda(i,15,2,0).length()==0) dObj[1][17]=GuiGenerica.FUENTES[0];
// (estilo)
            dObj[1][18]=String.valueOf(gui.obtenerIndiceComboTabla(2,0,16,gui.getValorCelda(i,16,2,0)));
            // The style position is computed first and replaced by "0" when the cell is empty.
            if (gui.getValorCelda(i,16,2,0)==null || gui.getValorCelda(i,16,2,0).length()==0) dObj[1][18]="0";
// (altura)
            dObj[1][19]=gui.getValorCelda(i,17,2,0);
            // An empty size defaults to 10.
            if (dObj[1][19]==null || dObj[1][19].length()==0) dObj[1][19]="10";
// (clase)
            dObj[1][20]=gui.getValorCelda(i,18,2,0);
// (metodo)
            dObj[1][21]=gui.getValorCelda(i,19,2,0);
// (parametro)
            dObj[1][22]=gui.getValorCelda(i,20,2,0);

// (insertamos: una celda vacia no debe cortar los VALUES)
            for (int c=0; c<camposObjGui; c++) if (dObj[1][c]==null) dObj[1][c]="";
            // dObj is reused, but all 23 values are reassigned for each row, so nothing carries
            // over between rows.
            cn.insertar(tablaObjGui,dObj,false);
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

      }
    }
   catch (Exception e)
    {
      e.printStackTrace();
    }

  }


/** Procedimiento para cancelar la modificacion / creacion / ver */
  public static void cancelarABM(GuiGenerica gui, int entidad, String parametro)
  {
// (borramos lo que se haya escrito sin guardar o consultar)
    gui.vaciarInterface();
  }

/** Procedimiento para mostrar el primer registro (en cod+idioma). */
  public static void inicioABM(GuiGenerica gui, int entidad, String parametro)
  {
    // Sorting by code then language brings the lowest pair first. A code of "0" is skipped, so a
    // screen with code 0 is never shown by navigation.
    Object[] fila=cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM "+tablaGui+" ORDER BY codGui ASC, idxIdioma ASC",false);
    if (fila!=null)
      if (fila[0]!=null && !((String)fila[0]).equalsIgnoreCase("0"))
      {
        if (fila[1]!=null)
        {
          // The field and combo are set before loading, because mostrarDatosABM reads the record
          // key from them.
          gui.setTextGuiTextField(2,0,(String)fila[0]);
          gui.selectIndiceCombo(2,0,Integer.parseInt((String)fila[1]));
          mostrarDatosABM(gui,entidad,"");
        }
      }
  }

/** Procedimiento para mostrar el registro anterior al seleccionado (en cod+idioma). */
  public static void anteriorABM(GuiGenerica gui, int entidad, String parametro)
  {
    // An empty field starts from code 0; a non-numeric field stops the call.
    String codGui="0";
    if (gui.getTextGuiTextField(2,0).length()>0) codGui=numeroEntero(gui.getTextGuiTextField(2,0));
    if (codGui==null) return;
    String idiomaGui=String.valueOf(gui.getIndiceCombo(2,0));
    // Picks the nearest earlier pair in (code, language) order. Example: from (5,1), with rows
    // (5,0) and (4,1), the descending sort puts (5,0) first.
    Object[] fila=cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM "+tablaGui+" WHERE (idxIdioma < "+
                             idiomaGui+" AND codGui = "+codGui+") OR codGui < "+codGui+
                             " ORDER BY codGui DESC, idxIdioma DESC",false);
    // A code of "0" is not navigated to, so stepping back stops at code 1.
    if (fila!=null)
      if (fila[0]!=null && !((String)fila[0]).equalsIgnoreCase("0"))
      {
        if (fila[1]!=null)
        {
          gui.setTextGuiTextField(2,0,(String)fila[0]);
          gui.selectIndiceCombo(2,0,Integer.parseInt((String)fila[1]));
          mostrarDatosABM(gui,entidad,"");
        }
      }
  }

/** Procedimiento para mostrar el registro siguiente al seleccionado (en cod+idioma). */
  public static void siguienteABM(GuiGenerica gui, int entidad, String parametro)
  {
    // An empty field starts from code 0; a non-numeric field stops the call.
    String codGui="0";
    if (gui.getTextGuiTextField(2,0).length()>0) codGui=numeroEntero(gui.getTextGuiTextField(2,0));
    if (codGui==null) return;
    String idiomaGui=String.valueOf(gui.getIndiceCombo(2,0));
    // Picks the nearest later pair in (code, language) order. Example: from (5,0), with rows (5,1)
    // and (6,0), the ascending sort puts (5,1) first.
    Object[] fila=cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM "+tablaGui+" WHERE (idxIdioma > "+
                             idiomaGui+" AND codGui = "+codGui+") OR codGui > "+codGui+
                             " ORDER BY codGui ASC, idxIdioma ASC",false);
    if (fila!=null)
      if (fila[0]!=null && !((String)fila[0]).equalsIgnoreCase("0"))
      {
        if (fila[1]!=null)
        {
          gui.setTextGuiTextField(2,0,(String)fila[0]);
          gui.selectIndiceCombo(2,0,Integer.parseInt((String)fila[1]));
          mostrarDatosABM(gui,entidad,"");
        }
      }
  }

/** Procedimiento para mostrar el ultimo registro (en cod+idioma). */
  public static void finABM(GuiGenerica gui, int entidad, String parametro)
  {
    // Sorting descending brings the highest code and language first; a code of "0" is again
    // skipped.
    Object[] fila=cn.obtenerFilaQuery("SELECT codGui, idxIdioma FROM "+tablaGui+" ORDER BY codGui DESC, idxIdioma DESC",false);
    if (fila!=null)
      if (fila[0]!=null && !((String)fila[0]).equalsIgnoreCase("0"))
      {
        if (fila[1]!=null)
        {
          gui.setTextGuiTextField(2,0,(String)fila[0]);
          gui.selectIndiceCombo(2,0,Integer.parseInt((String)fila[1]));
          mostrarDatosABM(gui,entidad,"");
        }
      }
  }
}
