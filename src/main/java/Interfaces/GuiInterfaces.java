package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import com.mysql.jdbc.Blob;

import java.io.File;
import java.lang.reflect.Method;
import java.sql.SQLException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

/**
 * Descripcion: Clase utilizada para agrupar diferentes interfases de carga y 
 *              eleccion de datos de acuerdo al requerimiento del usuario. Esta clase
 *              desarrolla interfases frecuentemente usadas con objetos estandares.
 */
public class GuiInterfaces {

  // constantes 
  private static String[] datosSeleccionadosConsulta = {"0", "0", "0"};
  private String archivoPorDefecto = "";

  /**
   * These are compared against extensions already lowercased by getExtension, so they must stay
   * lowercase.
   */
  public static final String JPEG = "jpeg";
  public static final String JPG  = "jpg";
  public static final String GIF  = "gif";
  public static final String TIFF = "tiff";
  public static final String TIF  = "tif";
  public static final String PNG  = "png";
  public static final String MP3  = "mp3";
  public static final String WAV  = "wav";
  
  /**
   * "I" selects the image extensions and "S" the sound ones in GuiFiltro. Because it is static,
   * the last chooser opened decides.
   */
  static String tipoFiltro = "I";
  private static String usuario = "";
  private static String password = "";
  public static int RESPUESTA_SI = 0;
  public static int RESPUESTA_NO = 1;
  private static int respuesta   = -1;
  
  
  private String archivoSeleccionado = "";
  private String archivoSeleccionadoSinPath = ""; 
  private static File pathSeleccionado = null;
  
  /**
   * Shared by GuiFiltro, buscarInfo and aceptarRegistrarUsuario, which read it after the call that
   * set it has returned.
   */
  private static int idioma = 0;
  private static JFrame fTemp;

// mensajes constantes
static String si = "0";
static String no = "1";
static String nv = "2";

/**
 * Throughout this class the second index of a text table is the language, 0 for Spanish and 1 for
 * English, so idxIdioma and id must be 0 or 1.
 */
public static final String[][] TXT_SELECCIONADOR = {
  {"Imagenes", "Images"},
  {"Sonidos",  "Sound"}
};
 // Mensajes para JLabels
private static String[] textosTips;
private static int idxTip = 0;
private static boolean estadoTip = true;

// fin de definiciones de constantes 
private static final String[][] TXT_CONSULTA_SIMPLE =  {
  {" registro(s)",                                            "file(s)"},
  {"Filtrar por",                                                "Filter by"},
  {"Seleccione el campo por el cual desea filtrar la información de la tabla", "Select the field you want to filter the table information by"},
  {"Con texto",                                                  "With text"},
  {"Ingrese el texto con el que desea filtrar datos",            "Enter text to be use to filter data"},
  {"Filtrar",                                                    "Filter"},
  {"No existen datos para mostrar",                              "There is no data to show"},
  {"Buscar",                                                    "Find"},
  {"Buscar por",                                                    "Find by"},
  {"Debe ingresar al menos 3 caracteres!",                       "Must insert at least 3 characters"}
};

  /**
   * Instances are needed only for the file, image and directory choosers, which keep the chosen
   * file per instance; everything else is static.
   */
  public GuiInterfaces() { }

  /**
   * Se despliega una interfase con los resultados que otorga 
   * una consulta sql - sin devolucion de datos
   *
   * @param f      frame del que proviene la llamada
   * @param cx     conexion con la base de datos
   * @param titulo Titulo de la ventana
   * @param descripcion Descripción de los datos mostrados en la ventana
   * @param query Consulta armada por el usuario
   * @param tabla descripción en texto de la tabla a consultar
   */
  public static void consultaSimple(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla) {
    int filas   = 0;
    int columnas= 0;


    // Replaced by an empty string so the label does not show the text "null".
    if (descripcion == null)
      descripcion = "";

    String[] nombreColumna = null;
    Object dato[][][] = null;
    filas = cx.obtenerCantRegistros(tabla);

    // ejecuta query 
    cx.ejecutarQuery(query);
    try {
      if (filas == 0) {
        // Parsing a non-numeric string always throws NumberFormatException. That jumps to the
        // generic catch, so an empty table shows the "no data" message instead of a window.
        Integer.parseInt("esto es una negrada!");
      }
// obtiene nombre de la columna
      columnas = cx.metaData.getColumnCount();

      nombreColumna = new String[columnas + 1];

      int i = 0;
      for (i = 0; i < columnas; i++) {
        nombreColumna[i] = UtlGeneral.corregirPalabra(cx.metaData.getColumnLabel(i + 1));
      }
      nombreColumna[i] = null;
    // The buffer is sized from the table's row count, so the query must not return more rows than
    // the table holds. An extra row throws ArrayIndexOutOfBoundsException and ends in the "no
    // data" message.
    Object[][] datoTemp = new Object[filas][columnas];
    // obtiene los datos resultantes de la consulta
      i = 0;
      while (cx.rs.next()) {
        for (int j = 0; j < columnas; j++) {
          datoTemp[i][j] = cx.rs.getString(j + 1);
        }
        i++;
      }
      // From here on filas is the number of rows actually read, and that is what the label shows.
      filas = i;

      dato = new Object[1][filas][columnas];

      for (i = 0; i < filas; i++) {
        for (int j = 0; j < columnas; j++) {
          dato[0][i][j] = datoTemp[i][j];
        }
      }

      // obj[2] lists one type code per row of parObj[2], in the same order, and ends at 0. Here
      // that is a label followed by the table.
      int [][] obj = {{0},
                      {0},
                      {1, 10, 0},
                      {0}
                     };
    // Each row needs 8 fixed slots, one slot per column name and a trailing null. With 3 columns
    // the names go in slots 8 to 10 and the null in 11, for a length of 12.
    String [][][] parObj = new String [4][2][columnas+9];
    // tipo matrix
    parObj[0] = null;
    parObj[1] = null;
    // etiqueta con la descripcion
    parObj[2][0][0] = "0"; // columna
    parObj[2][0][1] = "0"; // fila
    parObj[2][0][2] = "1"; // ancho
    parObj[2][0][3] = "1"; // alto
    parObj[2][0][4] = "0"; // no modificable
    // Example: descripcion "Clientes", 5 rows and idxIdioma 0 give "<HTML><B>Clientes</B>  [5
    // registro(s)]</HTML>".
    parObj[2][0][5] = "<HTML><B>"+descripcion+"</B>  ["+filas+ TXT_CONSULTA_SIMPLE[0][idxIdioma] +"]</HTML>";  // texto    
    // tipo tabla
    parObj[2][1][0] = "0"; // columna
    parObj[2][1][1] = "1"; // fila
    parObj[2][1][2] = "2"; // ancho
    parObj[2][1][3] = "3"; // alto
    parObj[2][1][4] = "1";
    parObj[2][1][5] = "600"; // ancho de la tabla
    parObj[2][1][6] = "200"; // alto de la tabla
    parObj[2][1][7] = "100"; // ancho fijo a todas las columnas
    for (i=0; i<columnas; i++) {
       parObj[2][1][i+8] = nombreColumna[i];
    }
    parObj[2][1][i+8] = null;

      String [] opcGen =  {titulo, String.valueOf(1), "0", "0"};

      new GuiGenerica(f, idxIdioma, obj, parObj, dato, null, opcGen);
    } // fin del try principal
    catch (java.sql.SQLException ex) {
      // A SQLException is only printed to standard output; the user sees no message.
      System.out.println("ex.getErrorCode()  : " + ex.getErrorCode());
      System.out.println("ex.getMessage()    : " + ex.getMessage());
      System.out.println("ex.getSQLState()   : " + ex.getSQLState());
    } 
    catch (Exception ex) {
       GuiMensajes.abrirMensajeError(f, idxIdioma, GuiMensajes.TITULO[0][idxIdioma], TXT_CONSULTA_SIMPLE[6][idxIdioma], null);
    }
  }



  /**
   * Se despliega una interfase con los resultados que otorga 
   * una consulta sql - con devolucion de datos
   *
   * @param f      frame del que proviene la llamada
   * @param cx     conexion con la base de datos
   * @param titulo Titulo de la ventana
   * @param descripcion Descripción de los datos mostrados en la ventana
   * @param query Consulta armada por el usuario
   * @param tabla descripción en texto de la tabla a consultar
   */

  static String tituloConsultaConResultado = "";
   
  public static String[] consultaConResultado(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla) {
    return consultaConResultado(f, cx, idxIdioma, titulo, descripcion, query, tabla, null);
  }  

  public static String[] consultaConResultado(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla, String [] anchosColumnas) {
    return consultaConResultado(f, cx, idxIdioma, titulo, descripcion, query, tabla, anchosColumnas, null);
  }  
  
  public static String[] consultaConResultado(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion,
                                              String query, String tabla, String [] anchosColumnas, String [] tpoColumnas) {

    int filas   = 0;
    int columna= 0;

    if (descripcion == null)
      descripcion = "";

    String[] nomColumna = null;
    Object dato[][][] = null;

    // Kept static for imprimirConsultaConResultado, which receives only the window. A later call
    // replaces it.
    tituloConsultaConResultado = descripcion;
    filas = cx.obtenerCantRegistros(tabla);
    // ejecuta query 
    cx.ejecutarQuery(query);
    try {
// obtiene nombre de la columna
      columna = cx.metaData.getColumnCount();
      // The returned array is replaced with one slot per column, so its length matches the query.
      // If the query fails before this line, the previous array is returned, initially {"0", "0",
      // "0"}.
      datosSeleccionadosConsulta = new String[columna];

      nomColumna = new String[columna + 1];

      int i = 0;
      for (i = 0; i < columna; i++) {
        nomColumna[i] = UtlGeneral.corregirPalabra(cx.metaData.getColumnLabel(i + 1));
      }
      nomColumna[i] = null;
    Object[][] datoTemp = new Object[filas][columna];
// obtiene los datos resultantes de la consulta
      i = 0;
      while (cx.rs.next()) {
          for (int j = 0; j < columna; j++) {
              // tipos de columnas
             if (tpoColumnas == null || tpoColumnas[j] == null || !tpoColumnas[j].equalsIgnoreCase("IMAGE")) {
                 datoTemp[i][j] = cx.rs.getString(j + 1);              
             }
             else {
                 datoTemp[i][j] = (Blob)cx.rs.getBlob(j + 1);
             }
          }
        i++;
      }
      filas = i;

      // dato[0] holds only the header at dato[0][0]. With no result rows there is no row 0 to
      // write, and the generic catch shows the "no data" message.
      dato = new Object[2][filas][columna];
      // datos de la primera fila
      for (int col = 0; col < columna; col++) {
        dato[0][0][col] = nomColumna[col];
      }
      for (i = 0; i < filas; i++) {
        for (int j = 0; j < columna; j++) {
          dato[1][i][j] = datoTemp[i][j];
        }
      }

      // Seven codes, one per row filled below in the same order, followed by the terminating 0.
      int [][] obj = {{0},
                      {0},
                      {1, 1, 7, 1, 2, 14, 10, 0},
                      {0}
                     };
                     
    // With 1 column, 1 + 9 = 10 slots would end at index 9, so 11 is used. Widths add columna + 1
    // more slots. With 3 columns and widths: names at 8 to 10, null at 11, widths at 12 to 14,
    // null at 15, for 16 slots.
    int cantParametrosObj = Math.max(columna+9, 11); // el boton de filtrar usa hasta el indice 10
    // largo de los nombres de parametros pueden variar
    if (anchosColumnas != null)
        cantParametrosObj += columna + 1;
        
    int idx = 0;
                     
    String [][][] parObj = new String [4][8][cantParametrosObj];
    // tipo matrix
    parObj[0] = null;
    parObj[1] = null;

    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "0"; // fila
    parObj[2][idx][2] = "3"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = "<HTML><B>"+descripcion+"</B>  ["+filas+ TXT_CONSULTA_SIMPLE[0][idxIdioma] +"]</HTML>";  // texto    

    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "2"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = TXT_CONSULTA_SIMPLE[1][idxIdioma];  // texto    

    parObj[2][idx][0] = "1"; // columna
    parObj[2][idx][1] = "2"; // fila
    parObj[2][idx][2] = "2"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "";  // texto
    parObj[2][idx++][6] = TXT_CONSULTA_SIMPLE[2][idxIdioma];  // tips

    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "3"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = TXT_CONSULTA_SIMPLE[3][idxIdioma];  // texto    

    parObj[2][idx][0] = "1"; // columna
    parObj[2][idx][1] = "3"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "";  // texto
    parObj[2][idx][6] = TXT_CONSULTA_SIMPLE[4][idxIdioma];  // tips
    parObj[2][idx++][7] = "30";  // cantidad maxima de letras a ingresar 

    parObj[2][idx][0] = "2"; // columna
    parObj[2][idx][1] = "3"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = TXT_CONSULTA_SIMPLE[5][idxIdioma];        // texto
    parObj[2][idx][6] = "80";     // ancho
    parObj[2][idx][7] = "20";      // alto
    parObj[2][idx][8] = "Interfaces.GuiInterfaces";
    parObj[2][idx][9] = "filtrarInfo";
    parObj[2][idx++][10] = TXT_CONSULTA_SIMPLE[5][idxIdioma];

    // tipo 10
    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "10"; // fila
    parObj[2][idx][2] = "3"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "600"; // ancho de la tabla
    parObj[2][idx][6] = "200"; // alto de la tabla
    parObj[2][idx][7] = "50"; // ancho fijo a todas las columnas
    
    for (i=0; i<columna; i++) {
         parObj[2][idx][i+8] = nomColumna[i];
    }
    parObj[2][idx][i+8] = null;
    i++;
    // campos opcionales, ancho de las columnas rspectivas de la tabla
    if (anchosColumnas != null) {
      int j=0;
      for (j=0; j<columna; j++) {
         parObj[2][idx][j+i+8] = anchosColumnas[j];
      }
      parObj[2][idx][j+i+8] = null;
    }

    // Callbacks are named by class and method strings. Renaming one of these methods or changing
    // its parameters is not caught by the compiler.
    String [][][] acciones = {
                               null,
                               null,
                               {
                               null, null,
                               {"", "", "Interfaces.GuiInterfaces", "dobleClickTablaConsultaConResultado", ""}
                               },
                               null,
                               {{"Interfaces.GuiInterfaces", "aceptarConsultaConResultado", ""},
                               {"Interfaces.GuiInterfaces", "imprimirConsultaConResultado", ""},
                               null
                               },
                             };
                             
    String [] opcGen =   {titulo, String.valueOf(12), "0", "0"};
      
    new GuiGenerica(f, idxIdioma, obj, parObj, dato, acciones, opcGen);
    }
    catch (java.sql.SQLException ex) {
      System.out.println("ex.getErrorCode()  : " + ex.getErrorCode());
      System.out.println("ex.getMessage()    : " + ex.getMessage());
      System.out.println("ex.getSQLState()   : " + ex.getSQLState());
    }
    catch (Exception ex) {
      GuiMensajes.abrirMensajeError(f, idxIdioma, GuiMensajes.TITULO[0][idxIdioma], TXT_CONSULTA_SIMPLE[6][idxIdioma], null);
    }

    // The array is returned as it stands when the constructor returns. aceptarConsultaConResultado
    // fills this same array, so it holds the selected row only if the window was accepted before
    // that point.
    return datosSeleccionadosConsulta;
  }

  /** 
   * Realiza un filtrado de la información presente en un buscar
   * 
   * @param gui Interfase sobre la cual se sucede el evento
   * @param parametro Parámetro extra
   *
   * @see GuiInterfaces
   */
  public static void filtrarInfo(GuiGenerica gui, String parametro) {
    String filtro = gui.getTextGuiTextField(2, 0);
    gui.filtrarTabla(2, 0, gui.getIndiceCombo(2, 0), filtro);
  }

  /**
   * Método are presionado double click en la tabla mostrada en GuiGenerica
   * 
   * @param gui Interfase sobre la cual se sucede el evento
   * @param fila Fila sobre la cual se sucede el evento
   * @param columna Columna sobre la cual se sucede el evento
   * @param valorCelda Valor de la celda donde se sucede el evento
   *
   * @see GuiGenerica
   */
  public static void dobleClickTablaConsultaConResultado(GuiGenerica gui, int fila, int columna, String valorCelda) {
    // The clicked cell is not used; the selected row is taken, just as when accept is pressed.
    aceptarConsultaConResultado(gui, 0, "");
  }
  
 /**
 * Evento en caso de ser presionado el botón de imprimir en una interfase generada a partir
 * de GuiInterfaces.consultaConResultado
 * 
 * @param gui Interfase sobre la cual se sucede el evento
 * @param entidad Entidad de la interface que genero el evento.
 * @param parametro Parámetro extra
 */
 public static void imprimirConsultaConResultado(GuiGenerica gui, int entidad, String parametro) {
   gui.dispose();
   gui.imprimirTabla(2, 0, tituloConsultaConResultado, "");
 }

  /**
   * Evento en caso de ser presionado el botón de aceptar en una interfase generada a partir
   * de GuiInterfaces.consultaConResultado
   * 
   * @param gui Interfase sobre la cual se sucede el evento 
   * @param entidad Entidad de la interface que genero el evento.
   * @param parametro Parámetro extra
   */
 public static void aceptarConsultaConResultado(GuiGenerica gui, int entidad, String parametro) {
   try {
     // Copies every column of the selected row into the array returned by consultaConResultado.
     // Any failure, such as no selected row, is ignored and the window still closes, leaving the
     // earlier values in place.
     for (int col=0; col<datosSeleccionadosConsulta.length; col++)
       datosSeleccionadosConsulta[col] = gui.getValorCelda(gui.getSelectedRow(2,0), col, 2, 0);
   }
   catch (Exception e) { }
   gui.dispose();
 }

  private static String queryBusqueda = "";
  private static ComConexion cxTemp = null;
  private static String[] nombreColumna = null;
  private static String[] nombreCampo  = null;
  private static String[] tiposColumnas = null;
  private static int columnas   = 0;

  public static String[] buscarRegistro(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla, String [] anchosColumnas) {
    return buscarRegistro(f, cx, idxIdioma, titulo, descripcion, query, tabla, anchosColumnas, null);
  }
 
  public static String[] buscarRegistro(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla, String [] anchosColumnas, String [] tpoColumnas) {
    return buscarRegistro(f, cx, idxIdioma, titulo, descripcion, query, tabla, anchosColumnas, tpoColumnas, null);
  }

  // nombresColumnas: nombres de los campos usados para filtrar la busqueda (si es null se toman de la consulta)
  public static String[] buscarRegistro(JFrame f, ComConexion cx, int idxIdioma, String titulo, String descripcion, String query, String tabla, String [] anchosColumnas, String [] tpoColumnas, String [] nombresColumnas) {
    // These statics carry the window, connection, query and column types to buscarInfo, which
    // receives only the window. Opening a second search replaces them for the first one.
    fTemp = f;
    idioma = idxIdioma;
    cxTemp = cx;
    queryBusqueda = query;
    tiposColumnas = tpoColumnas;
    
    int filas   = 0;

    if (descripcion == null)
      descripcion = "";

    Object dato[][][] = null;

    filas = cx.obtenerCantRegistros(tabla);
    // ejecuta query 
    cx.ejecutarQuery(query+" LIMIT 1");
    try {
// obtiene nombre de la columna
      columnas = cx.metaData.getColumnCount();
      datosSeleccionadosConsulta = new String[columnas];

      nombreColumna = new String[columnas + 1];

      int i = 0;
      for (i = 0; i < columnas; i++) {
        nombreColumna[i] = UtlGeneral.corregirPalabra(cx.metaData.getColumnLabel(i + 1));
      }
      nombreColumna[i] = null;
      nombreCampo  = new String[columnas + 1];
      if (nombresColumnas == null) {
        i = 0;
        for (i = 0; i < columnas; i++) {
          // The underlying column name is used rather than the label because it goes into a WHERE
          // clause, where an alias from the SELECT list is not accepted.
          nombreCampo[i] = cx.metaData.getColumnName(i + 1);
        }
        nombreCampo[i] = null;
      }
      else {
        nombreCampo = nombresColumnas;
      
      }


      // Here filas is the table's row count, not a result count. With an empty table there is no
      // row 0, so the header write below throws and the generic catch shows the "no data" message.
      dato = new Object[2][filas][columnas];
      // datos de la primera fila
      for (int col = 0; col < columnas; col++) {
        dato[0][0][col] = nombreColumna[col];
      }

      int [][] obj = {{0},
                      {0},
                      {1, 1, 7, 1, 2, 10, 0},
                      {0}
                     };
    int cantParametrosObj = columnas+9;
    // largo de los nombres de parametros pueden variar
    if (anchosColumnas != null)
        cantParametrosObj += columnas + 1;
                     
    int idx = 0;
                     
    String [][][] parObj = new String [4][8][cantParametrosObj];
    // tipo matrix
    parObj[0] = null;
    parObj[1] = null;
    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "0"; // fila
    parObj[2][idx][2] = "3"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = "<HTML><B>"+descripcion+"</B>  ["+filas+ TXT_CONSULTA_SIMPLE[0][idxIdioma] +"]</HTML>";  // texto    


    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "2"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = TXT_CONSULTA_SIMPLE[8][idxIdioma];  // texto    

    parObj[2][idx][0] = "1"; // columna
    parObj[2][idx][1] = "2"; // fila
    parObj[2][idx][2] = "2"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "";  // texto
    parObj[2][idx++][6] = TXT_CONSULTA_SIMPLE[2][idxIdioma];  // tips

    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "3"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx++][5] = TXT_CONSULTA_SIMPLE[3][idxIdioma];  // texto    

    parObj[2][idx][0] = "1"; // columna
    parObj[2][idx][1] = "3"; // fila
    parObj[2][idx][2] = "1"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "";  // texto
    parObj[2][idx][6] = TXT_CONSULTA_SIMPLE[4][idxIdioma];  // tips
    parObj[2][idx++][7] = "30";  // cantidad maxima de letras a ingresar 

    // tipo 10
    parObj[2][idx][0] = "0"; // columna
    parObj[2][idx][1] = "10"; // fila
    parObj[2][idx][2] = "3"; // ancho
    parObj[2][idx][3] = "1"; // alto
    parObj[2][idx][4] = "0"; // no modificable
    parObj[2][idx][5] = "750"; // ancho de la tabla
    parObj[2][idx][6] = "200"; // alto de la tabla
    parObj[2][idx][7] = "50"; // ancho fijo a todas las columnas
    
    
    for (i=0; i<columnas; i++) {
         parObj[2][idx][i+8] = nombreColumna[i];
    }
    parObj[2][idx][i+8] = null;
    i++;
    // campos opcionales, ancho de las columnas rspectivas de la tabla
    if (anchosColumnas != null) {
      int j=0;
      for (j=0; j<columnas; j++) {
         parObj[2][idx][j+i+8] = anchosColumnas[j];
      }
      parObj[2][idx][j+i+8] = null;
    }

    String [][][] acciones = {
                               null,
                               null,
                               {
                               null,
                                {"Interfaces.GuiInterfaces", "buscarInfo", ""},
                                {"", "", "Interfaces.GuiInterfaces", "dobleClickTablaBuscar", ""},
                               },
                               null,
                               {{"Interfaces.GuiInterfaces", "aceptarBuscarRegistro", ""},
                               null
                               },
                             };
                             
    // llena opciones
    String [] opcGen =  {titulo, String.valueOf(2), "0", "0"};
      
    new GuiGenerica(f, idxIdioma, obj, parObj, dato, acciones, opcGen);
      dato = null;
      System.gc();

    } // fin del try principal
    catch (java.sql.SQLException ex) {
      System.out.println("ex.getErrorCode()  : " + ex.getErrorCode());
      System.out.println("ex.getMessage()    : " + ex.getMessage());
      System.out.println("ex.getSQLState()   : " + ex.getSQLState());
    }
    catch (Exception ex) {
    ex.printStackTrace();
      GuiMensajes.abrirMensajeError(f, idxIdioma, GuiMensajes.TITULO[0][idxIdioma], TXT_CONSULTA_SIMPLE[6][idxIdioma], null);
    }
    return datosSeleccionadosConsulta;
  }

  public static void buscarInfo(GuiGenerica gui, int entidad, String parametro) {
      String q = "";
      try {
          String filtro = gui.getTextGuiTextField(2, 0);
          // Any integer passes whatever its length; other text needs at least 3 characters. "7"
          // passes, while "ab" shows message 9 and leaves the table as it was.
          if ((UtlGeneral.validarInteger(filtro)) || (filtro.length() >= 3)) {
            gui.vaciarTabla(2, 0);
            
            // escapa el texto ingresado para usarlo dentro del literal SQL
            String filtroSql = filtro.replace("\\", "\\\\").replace("'", "''");
            // The search condition is spliced in right after the first uppercase "WHERE" and
            // joined to the existing condition with AND. queryBusqueda must therefore contain
            // "WHERE" in that case, followed by a condition. Example: "SELECT a FROM t WHERE b=1"
            // with field x and text "ab" gives "SELECT a FROM t WHERE x LIKE '%ab%' AND  b=1".
            int indice = queryBusqueda.indexOf("WHERE") + 5;
            // The combo index picks the field name, so the combo entries and nombreCampo must
            // follow the same column order. When nombresColumnas is given, it needs an entry for
            // every selectable column.
            q = queryBusqueda.substring(0, indice) + " " + nombreCampo[gui.getIndiceCombo(2, 0)] + " LIKE '%"+filtroSql+"%' AND " +
                queryBusqueda.substring(indice, queryBusqueda.length());
            cxTemp.ejecutarQuery(q);
            int i = 0; 
            while (cxTemp.rs.next()) {     
              for (int j = 0; j < columnas; j++) {
                // tipos de columnas
                if (tiposColumnas == null || tiposColumnas[j] == null || !tiposColumnas[j].equalsIgnoreCase("IMAGE")) {
                   gui.setValorCelda(cxTemp.rs.getString(j + 1), i, j, 2, 0);
                }
                else {
                   gui.setValorCelda((Blob)cxTemp.rs.getBlob(j+ 1), i, j, 2, 0);
                }

              }
              i++;
            }
          }
           else {
                    GuiMensajes.abrirMensajeError(fTemp, idioma, GuiMensajes.TITULO[0][idioma], TXT_CONSULTA_SIMPLE[9][idioma], null);
           }
      }
      catch (Exception ex) {
        // q is still empty if the failure happened before the query was built.
        System.out.println(q);
        ex.printStackTrace();
      }
  }

  
 public static void dobleClickTablaBuscar(GuiGenerica gui, int fila, int columna, String valorCelda) {
   aceptarBuscarRegistro(gui, 0, "");
 }

 public static void aceptarBuscarRegistro(GuiGenerica gui, int entidad, String parametro) {
   try {
     for (int col=0; col<datosSeleccionadosConsulta.length; col++)
       datosSeleccionadosConsulta[col] = gui.getValorCelda(gui.getSelectedRow(2,0), col, 2, 0);
   }
   catch (Exception e) { }
   gui.dispose();
 }

  private static final String[][] TXT_PREGUNTA = {
    {"Pregunta",  "Question"}
  };
  
  /**
   * Permite instanciar una interfase para la realización de una pregunta sobre un 
   * tema en particular
   *
   * @param f      frame raiz
   * @param idxIdioma indice del idioma en que se mostrara la ventana
   * @param pregunta Mensaje de la pregunta para ingreso de información
   *
   */
  public static void hacerPregunta(JFrame f, int idxIdioma,
                                   String pregunta) {
    // una solapa
    // {tipo, tabs, columnas, filas}
    int [][] obj = {{0},
                    {11, 0},            // matrix, cantidad de columnas, cantidad de filas
                    {1, 0},        // solapa principal
                    {0}
                   };

    String [][][] parObj =
             {
                // columnas, alineacion de las columnas y sus nombres
                null,
                // campos para la matriz
                {{"0", "0", "1", "2", "0", GuiGenerica.IMG_PREGUNTA, "32", "32", "false"}},
                {{"0", "0", "1", "1",      si, pregunta}},
                null
             };
                             
    String [][][] acciones = {
                               null,
                               null,
                               {null, null},
                               null,
                               {{"Interfaces.GuiInterfaces", "presionarBotonHacerPregunta", "SI"},
                                {"Interfaces.GuiInterfaces", "presionarBotonHacerPregunta", "NO"},
                               },
                             };
   
    String [] opcGen =   {TXT_PREGUNTA[0][idxIdioma], String.valueOf(10), "0", "0", ""};
 
    respuesta = -1; // sin respuesta si se cierra la ventana
    new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);

  }

  public static void presionarBotonHacerPregunta(GuiGenerica gui, int entidad, String parametro) {
    // Only the exact parameter "SI" counts as yes; anything else is recorded as no.
    if (parametro.equals("SI"))
      respuesta = RESPUESTA_SI;
    else
      respuesta = RESPUESTA_NO;
    gui.dispose();
  }

  /**
   * Returns RESPUESTA_SI (0), RESPUESTA_NO (1), or -1 when the last question window was closed
   * without pressing a button.
   */
  public static int obtenerRespuesta() {
    return respuesta;
  }

  private static final String[][] TXT_LOGIN = {
    {"Ingreso de usuario", "User login"},
    {"Usuario",            "User"},
    {"Clave",              "Password"},
    {"Ingrese su nombre de usuario", "Insert user name"},
    {"Ingrese su password", "Insert password"},
  };
  
  public static void ingresarUsuario(JFrame f, int idxIdioma) {
    // {tipo, tabs, columnas, filas, cantidad de filas, cantidad de columnas}
    int [][] obj = {{0},
                    {0},
                    {1, 2, 1, 4, 0},        // tipo de objeto, cantidad de filas
                    {0}
                   };

    String [][][] parObj =
             {
                // columnas, alineacion de las columnas y sus nombres
                null,
                null,
                // parametros para la grilla
                {{"0", "0", "1", "1",      si, TXT_LOGIN[1][idxIdioma]},
                 {"1", "0", "1", "1",      si, "", TXT_LOGIN[3][idxIdioma], "20"},

                 {"0", "1", "1", "1",      si, TXT_LOGIN[2][idxIdioma]},
                 {"1", "1", "1", "1",      si, "", TXT_LOGIN[4][idxIdioma], "20"}},

                null
             };
                             
    String [][][] acciones = {
                               null,
                               null,
                               {null, null},
                               null,
                               {{"Interfaces.GuiInterfaces", "aceptarIngresarUsuario", ""},
                                {"Interfaces.GuiInterfaces", "salirIngresarUsuario", ""},
                               },
                             };
 
    String [] opcGen =   {TXT_LOGIN[0][idxIdioma], String.valueOf(2), "0", "0", "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_Login_"+idxIdioma+".html"};
    new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);

  }

  public static void aceptarIngresarUsuario(GuiGenerica gui, int entidad, String parametro) {
    usuario   = gui.getTextGuiTextField(2, 0);
    // The second index counts fields of one kind, so text field 0 and password field 0 are
    // different fields.
    password  = gui.getTextGuiPasswordField(2, 0);
    gui.setVisible(false);
    gui.dispose();
  }

  public static void salirIngresarUsuario(GuiGenerica gui, int entidad, String parametro) {
    // Cancelling login or registration ends the whole application with status 0.
    System.exit(0);
  }

  public static String []obtenerUsuarioPassword()  {
    String []x = {usuario, password};
    return x;
  }
  
  private static final String[][] TXT_REGISTRO = {
    {"Registro en el sistema", "System checkin"},
    {"Configure su usuario administrador para ingresar al sistema de ahora en adelante.", "Enter user and password for use the system from this moment"},
    {"Es importante que recuerde estos datos. Para mas información presione la tecla F1.", "Remember this information. For more information press F1."},
    {"Nombre de usuario",             "User login"},
    {"Clave",              "Password"},
    {"Confirmar clave",              "Confirm password"},
    {"Ingrese su nombre de usuario", "Insert user name"},
    {"Ingrese su password", "Insert password"},
    {"Ingrese su password nuevamente", "Insert password again"},
    {"Error de validación!. Los password ingresados son distintos. Vuelva a ingresarlos.", "Error of validation!. The password is different from the password to confirm."},
    {"Error de validación!. Debe ingresar un usuario y contraseña.", "Error of validation!. You must enter a user name and password."},
  };
 
  public static void registrarUsuario(JFrame f, int idxIdioma, String bienvenida) {
    fTemp = f;
    idioma = idxIdioma;
    // {tipo, tabs, columnas, filas, cantidad de filas, cantidad de columnas}
    int [][] obj = {{0},
                    {0},
                    {1, 1, 1, 1, 1, 1, 2, 1, 4, 1, 4, 0},        // tipo de objeto, cantidad de filas
                    {0}
                   };

    String [][][] parObj =
             {
                // columnas, alineacion de las columnas y sus nombres
                null,
                null,
                // parametros para la grilla
                {{"0", "0", "2", "1",      si, bienvenida, null, "BOLD", null},
                 {"0", "1", "2", "1",      si, ""},
                 {"0", "2", "2", "1",      si, TXT_REGISTRO[1][idxIdioma]},
                 {"0", "3", "2", "1",      si, TXT_REGISTRO[2][idxIdioma]},
                 {"0", "4", "2", "1",      si, ""},

                 {"0", "10", "1", "1",      si, TXT_REGISTRO[3][idxIdioma]},
                 {"1", "10", "1", "1",      si, "", TXT_REGISTRO[6][idxIdioma], "20"},

                 {"0", "11", "1", "1",      si, TXT_REGISTRO[4][idxIdioma]},
                 {"1", "11", "1", "1",      si, "", TXT_REGISTRO[7][idxIdioma], "20"},

                 {"0", "12", "1", "1",      si, TXT_REGISTRO[5][idxIdioma]},
                 {"1", "12", "1", "1",      si, "", TXT_REGISTRO[8][idxIdioma], "20"}},

                null
             };
                             
    String [][][] acciones = {
                               null,
                               null,
                               {null, null},
                               null,
                               {{"Interfaces.GuiInterfaces", "aceptarRegistrarUsuario", ""},
                                {"Interfaces.GuiInterfaces", "salirIngresarUsuario", ""},
                               },
                             };
 
    String [] opcGen =   {TXT_REGISTRO[0][idxIdioma], String.valueOf(2), "0", "0", "file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_registro_"+idxIdioma+".html"};
    new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);

  }

  public static void aceptarRegistrarUsuario(GuiGenerica gui, int entidad, String parametro) {
    // User name and password must both be non-empty, and the two password fields must match.
    // Otherwise message 10 or 9 is shown and the window stays open.
    if ((gui.getTextGuiTextField(2, 0).length() > 0) && (gui.getTextGuiPasswordField(2, 0).length() > 0)) {
        if (gui.getTextGuiPasswordField(2, 0).equals(gui.getTextGuiPasswordField(2, 1))) {
          usuario   = gui.getTextGuiTextField(2, 0);
          password  = gui.getTextGuiPasswordField(2, 0);
          gui.setVisible(false);
          gui.dispose();
        }
        else
          GuiMensajes.abrirMensajeValidacion(fTemp, idioma, TXT_REGISTRO[9][idioma], null);
    }
    else
          GuiMensajes.abrirMensajeValidacion(fTemp, idioma, TXT_REGISTRO[10][idioma], null);
  }
  
    public static final String[][] NIVEL_USUARIO = {
        {"Administrador", "Administrator"},
        {"Carga de datos", "Data entry"},
        {"Consulta", "Consulting"},
    };
        
    public static final String[][][] TXT_USU = {
        { // usuarios
            {"Listado de Usuarios",         "User list"},       // 0
            {"Código de Usuario",           "User code"},       // 1
            {"Nombre de Usuario",           "User name"},       // 2
            {"Password del Usuario",        "User password"},   // 3
            {"Confirmar Password",          "Confirm password"},// 4
            {"Nivel de Usuario",            "User level"},      // 5
            {"Otros parámetros",            "Other parameters"},// 6
            {"Tipo",                        "Type"},            // 7
            {"Cod.",                       "Cod."},            // 8
            {"Descripción",                 "Description"},     // 9
            {"Valor",                       "Value"}            // 10
        },
        { // cambio de clave usuario
            {"Nombre de Usuario",           "User name"},       // 0
            {"Password del Usuario",        "User password"},   // 1
            {"Nuevo Password",              "New password"},    // 2
            {"Confirmar Password",          "Confirm password"},// 3
        }
    };

    public static final String[][][] TTT_USU = {
        {
            {"Ingrese el código de usuario",    "Enter user code"},
            {"Ingrese el nombre de usuario",    "Enter user name"},
            {"Ingrese el password del usuario", "Enter user password"},
            {"Ingrese el password nuevamente",  "Enter password again"},
            {"Seleccione el nivel de usuario",  "Select user level"},
        },
        { // cambio de clave usuario
            {"Ingrese el nombre de usuario",      "Enter user name"},
            {"Ingrese el password del usuario",   "Enter user password"},
            {"Ingrese el nuevo password a utilizar","Enter new password"},
            {"Ingrese el nuevo password para confirmar", "Enter new password again"},
        }
    };
    
    
    // partes alias query SELECT
    public static final String[][] ALIAS_QUERY = {
        {"\"Código\"", "\"Code\""},
        {"\"Usuario\"", "\"User\""}
    };

    /* 
        Instancia una interfase para el ABM de usuarios
    */
    public static void instanciarABMUsuarios(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String [] clase, String []metodo) {
        instanciarABMUsuarios(f, titulo, id, codigoTabla, archivoAyuda, clase, metodo, null);
    }

    public static void instanciarABMUsuarios(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String [] clase, String []metodo, String [][]parametros) {
    // definicion de objetos
    String av = nv;
    int tabla = 0;
    int reg = 1;
    if (parametros != null)
        reg = parametros.length;
    // reg is at least 1, so row 0 has room for the three user levels and row 2 for the four flags.
    // Each row of parametros needs at least 3 entries.
    Object[][][] objRelacionados = new Object [3][reg][4];

    // id is used both as the language index and to pick the aliases, so it must be 0 or 1.
    String cod = ALIAS_QUERY[0][id];
    String usr = ALIAS_QUERY[1][id];
    // Only users with a code above 0 are listed.
    String query = "SELECT codUsuario AS "+cod+", nomUsuario AS "+usr+" FROM Usuarios WHERE codUsuario > 0 ORDER BY codUsuario";

     // items de la combo box
    objRelacionados[0][0][0] = NIVEL_USUARIO[0][id];
    objRelacionados[0][0][1] = NIVEL_USUARIO[1][id];
    objRelacionados[0][0][2] = NIVEL_USUARIO[2][id];
    if (parametros != null) {
        av = si;
        tabla = 8;
        for (int i=0; i<parametros.length; i++) {
            objRelacionados[1][i][0] = parametros[i][0];
            objRelacionados[1][i][1] = parametros[i][1];
            objRelacionados[1][i][2] = parametros[i][2];
            objRelacionados[1][i][3] = "";
        }
    }
    objRelacionados[2][0][0] = "false";
    objRelacionados[2][0][1] = "false";
    objRelacionados[2][0][2] = "false";
    objRelacionados[2][0][3] = "true";

                     
    // When parametros is null, tabla is 0, which ends the type list one entry early and leaves out
    // the last row, the parameters table. With parametros, code 8 adds it and av switches the
    // label's flag from nv to si.
    int [][] obj = {{0},
                    {0},
                    {1, 3, 1, 2, 1, 4, 1, 4, 1, 7, 1, tabla, 0},
                    {0}
                   };

    String [][][] parObj =
             {
                // tipo matrix
                null,
                // tipo combo box
                null,
                // tipo campo a completar
                {{"0", "0", "1", "1",      si, TXT_USU[0][1][id]},
                 {"1", "0", "1", "1",      si, "", TTT_USU[0][0][id], "3", "001", "999"},  // codigo de usuario

                 {"0", "1", "1", "1",      si, TXT_USU[0][2][id]},
                 {"1", "1", "1", "1",      si, "", TTT_USU[0][1][id], "30"},               // nombre del usuario
                 
                 {"0", "2", "1", "1",      si, TXT_USU[0][3][id]},
                 {"1", "2", "1", "1",      si, "", TTT_USU[0][2][id], "30"},               // password del usuario

                 {"0", "3", "1", "1",      si, TXT_USU[0][4][id]},
                 {"1", "3", "1", "1",      si, "", TTT_USU[0][3][id], "30"},               // confirmar password del usuario

                 {"0", "4", "1", "1",      si, TXT_USU[0][5][id]},
                 {"1", "4", "1", "1",      si, "", TTT_USU[0][4][id]},             // nivel de usuarios

                 {"0", "5", "1", "1",      av, TXT_USU[0][6][id]},
                 {"0", "6", "4", "1",      av,  "400", "300", "30", TXT_USU[0][7][id], TXT_USU[0][8][id], TXT_USU[0][9][id], TXT_USU[0][10][id], null, "50", "50", "200", "100", null},
                 },

                null
             };
 // Java evaluates array initializer elements left to right, so clase and metodo are consumed in
 // order: index 0 for the first field, 1 to 6 for the next group, and 7 to 10 for the buttons.
 // Both arrays need at least 11 entries, and only the last button gets the query as its parameter.
 int idx = 0; 
                             
    String [][][] acciones = {
                               null,
                               null,
                               { {clase[idx], metodo[idx++], ""},
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                               },
                               {
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                               },
                               {
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], ""},
                                {clase[idx], metodo[idx++], query}
                               }
                             };
    String cantClaves = "1";
    String [] opcGen =   {titulo, String.valueOf(9), codigoTabla, cantClaves, archivoAyuda};
    new GuiGenerica(f, id, obj, parObj, objRelacionados, acciones, opcGen);
  
    }
    /**
    * instancia una interfase para el cambio de clave de accesso de un usuario
    */
    public static void cambiarPassword(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String [] clase, String []metodo) {
    // {tipo, tabs, columnas, filas, cantidad de filas, cantidad de columnas}
    int [][] obj = {{0},
                    {0},
                    {1, 2, 1, 4, 1, 4, 1, 4, 0},
                    {0}
                   };

    // One text field is followed by three password fields, so the password fields are numbered 0
    // for current, 1 for new and 2 for confirm. Only clase[0] and metodo[0] are used.
    String [][][] parObj =
             {
                // columnas, alineacion de las columnas y sus nombres
                null,
                null,
                // parametros para la grilla
                {{"0", "0", "1", "1",      si, TXT_USU[1][0][id]},
                 {"1", "0", "1", "1",      si, "", TTT_USU[1][0][id], "30"},  // nombre del usuario
                 
                 {"0", "1", "1", "1",      si, TXT_USU[1][1][id]},
                 {"1", "1", "1", "1",      si, "", TTT_USU[1][1][id], "30"},               // password del usuario

                 {"0", "2", "1", "1",      si, TXT_USU[1][2][id]},
                 {"1", "2", "1", "1",      si, "", TTT_USU[1][2][id], "30"},               // nuevo password

                 {"0", "3", "1", "1",      si, TXT_USU[1][3][id]},
                 {"1", "3", "1", "1",      si, "", TTT_USU[1][3][id], "30"},               // confirmar password del usuario
                 },

                null
             };
                             
    String [][][] acciones = {
                               null,
                               null,
                               { null, 
                                 null,
                                 null,
                                 null 
                               },
                               null,
                               {
                                {clase[0], metodo[0], ""},
                                null,
                                null
                               }
                                
                             };
    String cantClaves = "1";
    String [] opcGen =   {titulo, String.valueOf(4), codigoTabla, cantClaves, archivoAyuda};
    new GuiGenerica(f, id, obj, parObj, null, acciones, opcGen);
    }
  
  /**
   * The default file stays in this instance and is preselected by every later seleccionarArchivo
   * or seleccionarDirectorio call on it.
   */
  public void seleccionarArchivo(JFrame f, int id, String filtro, String archivoSeleccionado) {
    archivoPorDefecto = archivoSeleccionado;
    seleccionarArchivo(f, id, filtro);
  }
  

  /**
   * Selección de un archivo
   * 
   * @param f      frame raiz
   * @param id     indice del idioma en que se mostrara la ventana
   * @param filtro si no es null se filtran archivos de sonido
   *
   */
  public void seleccionarArchivo(JFrame f, int id, String filtro) {
    // The filter text itself is ignored; only whether it is null matters. When it is null, no
    // filter is added and tipoFiltro keeps its last value.
    idioma = id;
    // pathSeleccionado is static, so every instance starts in the last directory approved by any
    // of them. While it is null, the chooser opens in its default directory.
    JFileChooser fc = new JFileChooser(pathSeleccionado);
    if (archivoPorDefecto.length() > 0)
      fc.setSelectedFile(new File(archivoPorDefecto));
    if (filtro != null) {
        tipoFiltro = "S";
        fc.addChoosableFileFilter(new GuiFiltro());
        fc.setAcceptAllFileFilterUsed(false);
    }
    int returnVal = fc.showOpenDialog(f);

    if (returnVal == JFileChooser.APPROVE_OPTION) {
      pathSeleccionado    = fc.getCurrentDirectory();
      archivoSeleccionadoSinPath = fc.getSelectedFile().getName();
      // Cancelling keeps the previous values, which are initially empty strings. Example:
      // directory /home/u/img and file a.png give "/home/u/img/a.png".
      archivoSeleccionado = pathSeleccionado+"/"+archivoSeleccionadoSinPath;
    }
  }

  public String obtenerArchivoSeleccionado() {
    return  archivoSeleccionado;
  }
  
  public String obtenerArchivoSeleccionadoSinPath() {
    return  archivoSeleccionadoSinPath;
  }

  /**
   * Selección de una imagen
   * 
   * @param f      frame raiz
   * @param id     indice del idioma en que se mostrara la ventana
   *
   */
  public void seleccionarImagen(JFrame f, int id) {
    idioma = id;
    JFileChooser fc = new JFileChooser(pathSeleccionado);
    tipoFiltro = "I";
    fc.addChoosableFileFilter(new GuiFiltro());
    fc.setAcceptAllFileFilterUsed(false);
    fc.setAccessory(new GuiImagenPreview(fc));
    int returnVal = fc.showOpenDialog(f);

    if (returnVal == JFileChooser.APPROVE_OPTION) {
      pathSeleccionado    = fc.getCurrentDirectory();
      archivoSeleccionadoSinPath = fc.getSelectedFile().getName();
      archivoSeleccionado = pathSeleccionado+"/"+archivoSeleccionadoSinPath;
    }
  }

  /**
   * Reads the static tipoFiltro and idioma on each call, so filtering follows their current
   * values, not the values when the filter was created.
   */
  class GuiFiltro extends FileFilter {
    //Accept all directories and all gif, jpg, tiff, or png files.
    public boolean accept(File archivo) {
        // Directories are always accepted so the user can still navigate.
        if (archivo.isDirectory()) {
            return true;
        }

        String extension = getExtension(archivo);
        if ((extension != null) && (tipoFiltro.equals("I"))) {
            if (extension.equals(TIFF) ||
                extension.equals(TIF)  ||
                extension.equals(GIF)  ||
                extension.equals(JPEG) ||
                extension.equals(JPG)  ||
                extension.equals(PNG))
                    return true;
                else
                    return false;
        }
        else
        if ((extension != null) && (tipoFiltro.equals("S"))) {
            if (extension.equals(MP3) ||
                extension.equals(WAV) )
                    return true;
                else
                    return false;
        }

        return false;
    }

    //The description of this filter
    public String getDescription() {
        int indice = 0;
        // The sound filter uses row 1; anything else uses row 0.
        if (tipoFiltro.equals("S"))
              indice = 1;    
        
        return TXT_SELECCIONADOR[indice][idioma];
    }

    /**
     * Returns the lowercased text after the last dot, or null when there is no dot or the dot is
     * first or last. "photo.JPG" gives "jpg", while ".png" and "a." give null.
     */
    public String getExtension(File archivo) {
        String ext = null;
        String nombre = archivo.getName();
        int i = nombre.lastIndexOf('.');

        if (i > 0 &&  i < nombre.length() - 1) {
            ext = nombre.substring(i+1).toLowerCase();
        }
        return ext;
    }
  } // class GuiFiltro

public static final String[][] TXT_TIPS = {
    {"Noticias", "Tips"},
    {"Sabía que...", "Did you know..."},
    {"Mostrar noticias al inicio",                                            "Shows tips on startup"},
    {"Si no desea ver mas las noticias al inicio destilde el checkbox",  "If does not see more tips at startup uncheck the checkbox"},
  };

/**
 * Permite instanciar una interfase con información para el usuario
 *
 * @param f      frame raiz
 * @param idxIdioma indice del idioma en que se mostrara la ventana
 * @param tips    Mensajes para mostrar al usuario
 * @param indiceInicio indice del tip que se muestra por primera vez
 *
 */
public static void instanciarTips(JFrame f, int idxIdioma, String[][] tips, int indiceInicio) {
  // indiceInicio must be a valid index into tips, since the tip at that index is shown at once.
  // Each row of tips needs a column for idxIdioma.
  idxTip = indiceInicio;
  textosTips = new String[tips.length];
  for (int i = 0; i < tips.length; i++)
    textosTips[i] = tips[i][idxIdioma];
  int [][] obj = {{0},
                  {0},
                  {1, 6, 12, 0},
                  {0}
                 };
                 
String [][][] parObj =
         {
            // columnas, alineacion de las columnas y sus nombres
            null,
            null,
            {{"0", "0", "1", "1",        si, TXT_TIPS[1][idxIdioma], null, "BOLD", "14"},
             {"0", "1", "2", "1",        no, textosTips[idxTip],  "6", "30", "", null, "BOLD", null, "true"},
             {"0", "2", "2", "1",        si, TXT_TIPS[2][idxIdioma], "true", TXT_TIPS[3][idxIdioma]}},
            null
         };
                         
String [][][] acciones = {
                           null,
                           null,
                           {{"Interfaces.GuiInterfaces", "seleccionaTip", ""}},
                           null,
                           {{"Interfaces.GuiInterfaces", "siguienteTip", ""},
                            null
                           },
                         };
 String cantClaves = "1";
// llena opciones generales
String [] opcGen =   {TXT_TIPS[0][idxIdioma], String.valueOf(11), "0", "0", ""};
 
new GuiGenerica(f, idxIdioma, obj, parObj, null, acciones, opcGen);
}

public static void siguienteTip(GuiGenerica gui, int entidad, String parametro) {
  try {    
    // Example with 3 tips: at index 2 the increment reaches 3, the array access throws, and the
    // index wraps to 0.
    idxTip++;
    gui.setTextGuiTextArea(2, 0, textosTips[idxTip]);
  }
  catch (ArrayIndexOutOfBoundsException e) {
    idxTip = 0;
    gui.setTextGuiTextArea(2, 0, textosTips[idxTip]);
  }
}

public static void seleccionaTip(GuiGenerica gui, int entidad, String parametro) {
  // Kept across dialogs and changed only by this callback; it starts as true.
  estadoTip = gui.isSelected(2, 0);
}

/**
 * Obtiene el estado del check box en la interfase generica para poder mostrar o no tips
 *
 * @return true si el check box esta tildado (valor por defecto). Falso lo contrario.
 */
public static boolean obtenerEstadoTip() {
  return estadoTip;
}

/**
 * Obtiene el indece del tip actual
 *
 */
public static int obtenerIndiceTip() {
  // The returned index is always within the tips array last given to instanciarTips, so it can be
  // passed back as indiceInicio.
  return idxTip;
}


  /**
   * Selección de un directorio de trabajo
   * 
   * @param f      frame raiz
   * @param id     indice del idioma en que se mostrara la ventana
   *
   */
  public String seleccionarDirectorio(JFrame f, int id) {
    idioma = id;
    JFileChooser fc = new JFileChooser(pathSeleccionado);
    if (archivoPorDefecto.length() > 0)
      fc.setSelectedFile(new File(archivoPorDefecto));
    fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);     
    int returnVal = fc.showOpenDialog(f);

    // Returns the canonical path of the chosen directory, or an empty string when the user cancels
    // or the path cannot be resolved. pathSeleccionado is not updated here.
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File sf = fc.getSelectedFile();
      try {
        return sf.getCanonicalPath();
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
      return "";      
    }
    
    
    return "";
  }

  static String claseIngresarValor = "";
  static String metodoIngresarValor = "";
  static String[] valoresIngresarValor = null;
  /** 
   * Introduce un campo al usuario con el cual ingresar un valor
   */
  public static void ingresarValor(JFrame f, int idioma, String titulo, String[] etiquetas, int[] anchos, String [] tiposDeDatos, String clase, String metodo) {
    claseIngresarValor  = clase;  // guarda las opciones para ejecutar cuando se ejecute el evento de aceptar
    metodoIngresarValor = metodo;
    // etiquetas, anchos and tiposDeDatos must all have the same length. A new array is made on
    // each call, so if the window is closed without accepting, the result holds nulls.
    valoresIngresarValor = new String[etiquetas.length];
    // Each label takes two objects, the label and its field, plus one slot for the terminating 0.
    // With 2 labels: label (0,0), field (1,0), label (0,1), field (1,1), and 0 at index 4.
    int [][] obj = new int[4][etiquetas.length*2+1];                     
    String [][][] parObj = new String [4][etiquetas.length*2+1][10];
    int x = 0;
    int y = 0;
    int idxObjeto = 0;
    for (int i=0; i<etiquetas.length; i++) {
       obj[2][idxObjeto] = 1;
       parObj[2][idxObjeto][0] = String.valueOf(x++);             // columna
       parObj[2][idxObjeto][1] = String.valueOf(y);               // fila
       parObj[2][idxObjeto][2] = "1";                             // ancho
       parObj[2][idxObjeto][3] = "1";                             // alto
       parObj[2][idxObjeto][4] = "0";
       parObj[2][idxObjeto][5] = etiquetas[i];                    // texto
      idxObjeto++;
       parObj[2][idxObjeto][0] = String.valueOf(x);               // columna
       // The label goes in column 0 and its field in column 1. x returns to 0, and y moves down
       // one row per pair.
       x = 0;
       parObj[2][idxObjeto][1] = String.valueOf(y++);             // fila
       parObj[2][idxObjeto][2] = "1";                             // ancho
       parObj[2][idxObjeto][3] = "1";                             // alto
       parObj[2][idxObjeto][4] = "0";
       parObj[2][idxObjeto][5] = "";                              // texto
       parObj[2][idxObjeto][6] = "Ingrese un valor"; // mensaje de ayuda para el usuario
       parObj[2][idxObjeto][7] = String.valueOf(anchos[i]);       // columnas del campo a construir
       if (tiposDeDatos[i].equalsIgnoreCase("INT")) {
         // INT fields are limited from 0 up to as many nines as the width, so width 4 allows 0 to
         // 9999. Each parObj row has 10 slots, so index 9 is the last.
         obj[2][idxObjeto] = 3;
         parObj[2][idxObjeto][8] = "0";                             // minimo valor de un integer
         parObj[2][idxObjeto][9] = "";
           // crea numeros segun el ancho para limitar el maximo valor del integer a ingresar
           for (int j=0; j<anchos[i]; j++)
              parObj[2][idxObjeto][9] = parObj[2][idxObjeto][9] + "9";
       }
       else {
         obj[2][idxObjeto] = 2;                                      // debe ser modificable
       }
       idxObjeto++;
    }
    obj[2][idxObjeto] = 0;
    
    String [][][] acciones = {
                               null,
                               null,
                               null,
                               null,
                               {{"Interfaces.GuiInterfaces", "aceptarIngresarValor", ""},
                                null,                                               // Salir cierra sin aceptar
                                null
                               },
                             };
 
    String [] opcGen =   {titulo, String.valueOf(2), "0", "0", ""};
    new GuiGenerica (f, idioma, obj, parObj, null, acciones, opcGen);
  }
  
  public static void aceptarIngresarValor(GuiGenerica gui, int entidad, String parametro) {
    try {
      for (int i=0; i<valoresIngresarValor.length; i++)
        valoresIngresarValor[i] = gui.getTextGuiTextField(2, i);
      // Values are stored before the callback runs, so the callback can read them through
      // obtenerResultadoIngresarValor. With an empty class or method name, only the values are
      // kept.
      if ((claseIngresarValor.length() > 0) && (metodoIngresarValor.length() > 0)) { 
          Object [] argumento      = {gui};
          Class [] argumentos      = {GuiGenerica.class};
          // getDeclaredMethod finds only a method declared in that class itself with exactly one
          // GuiGenerica parameter. Method.invoke ignores the gui receiver when the method is
          // static.
          Method ejecuta = Class.forName(claseIngresarValor).getDeclaredMethod(metodoIngresarValor, argumentos);
          ejecuta.invoke(gui, argumento);
      }
    }
    catch (Exception ex) {
      // Any failure is only printed, and the window closes anyway.
      ex.printStackTrace();
    }
    gui.dispose();
  }

  public static String[] obtenerResultadoIngresarValor() {
      return valoresIngresarValor;
  }

}
