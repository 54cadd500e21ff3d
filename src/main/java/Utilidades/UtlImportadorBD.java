package Utilidades;

import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.SQLException;

import javax.swing.JFrame;

/**
 * Esta clase maneja todos los par&aacute;metros y opciones para importar
 * datos desde cualquier Base de Datos (ODBC) al sistema.
 * <P>La manera de emplearlo, es instanciando el importador y cargar los par&aacute;metros necesarios.
 * <P>Luego si desea ejecutarlo, emplear el m&eacute;todo <code>importarBD(GuiGenerica ventana, int entidad, String parametro)</code>
 * <PRE>
 *     UtlImportadorBD.instanciarImportadorBD(Ventana de n&uacute;cleo, <ComConexion>, <idiomaPorDefecto>, <eliminar registros existentes>, ...
 *                                            <la entidad por la que se inicia>, <consola de sistema>);
 *     UtlImportadorBD.importarBD(<Ventana en ejecuci&oacute;n>, <entidad por la que se inicia>, <Par&aacute;metro>);
 * </PRE>
 * @see Comunicaciones.ComConexion ComConexion
 */
public class UtlImportadorBD implements Runnable {
    /** Objeto Importador interno. */
    static UtlImportadorBD importador;
    /** Opci&oacute;n a importar indicada por par&aacute;metro. */
    static String opcionImportar = "";
    /** Estado habilitado de los componentes de la ventana. */
    static String si = "0";
    /** Estado deshabilitado de los componentes de la ventana. */
    static String no = "1";
    /** Indicador de f&oacute;rmula EAN13. */
    public static final String FOR_EAN13 = "EAN13()";
    /** Indicador de f&oacute;rmula de texto especial. */
    public static final String FOR_TXT = "TXT";
    /** Indicador de f&oacute;rmula de divisi&oacute;n. */
    public static final String FOR_DIV = "/";
    /** Indicador de f&oacute;rmula de multiplicaci&oacute;n. */
    public static final String FOR_MUL = "*";
    /** Indicador de f&oacute;rmula de igualdad. */
    public static final String FOR_IGUAL = "=";
    /** Ventana de n&uacute;cleo. */
    static JFrame f;
    /** Mantiene la conexi&oacute;n con la Base de Datos del sistema. */
    static ComConexion cx;
    /** Posici&oacute;n del texto deseado por el idioma seleccionado. */
    static int idxIdioma = 0;
    /** Indicador de consultar si se eliminan los registros existentes. */
    static boolean consultaEliminar = true;
    /** Ventana interna. */
    static GuiInterfaces fc = null;
    /** Tablas de las importaciones posibles. */
    static String[] tablasImportar = null;
    /** Campos por tablas de las importaciones posibles. */
    static String[][][] camposImportar = null;
    /** Opciones de las importaciones posibles. */
    static String[][] opciones = null;
    /** Claves por tablas de las importaciones posibles. */
    static int[] cantidadClaves = null;
    /** Cantidad de filas en la grilla de la ventana. */
    static int cantCampos = 0;
    /** Cantidad m&aacute;xima de registros a importar. */
    private static int [] MAXIMO_IMPORTAR = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
    /** Nombre de la fuente externa por defecto. */
    static String fuenteCx = "";
    /** Nombre de usuario por defecto. */
    static String usrCx = "";
    /** Contrase&ntilde;a del usuario por defecto. */
    static String pswCx = "";
    /** Ventana de trabajo en la que se puede incluir una consola. */
    static GuiGenerica gui;
    /** Establece si se muestra la consola de sistema. */
    static boolean verConsola = false;
    /** Indicador de generaci&oacute;n de novedades para los equipos seleccionados. */
    static boolean generaNovedades = false;
    /** Equipos que se actualiza la tabla <code>Novedades</code> de BD. */
    static int[] equiposNovedades;
    /** Entidades que se actualiza la tabla <code>Novedades</code> de BD. */
    static int[] entidadesNovedades;

    /** Indicador que establece si se ejecuta un m&eacute;todo al finalizar la importaci&oacute;n de registros. */
    public static boolean ejecutarMetodo = false;

    /** Nombre de la clase que contiene el m&eacute;todo a ejecutar. */
    public static String clase = "";
    /** Nombre del m&eacute;todo a ejecutar. */
    public static String metodo = "";

    /**
     * Crea una nueva instancia de la clase <code>UtlImportadorBD</code>.
     * 
     * @param cx mantiene la conexi\u00f3n con la Base de Datos del sistema.
     */
    public UtlImportadorBD(ComConexion cx) {
        // The connection is static, so building an importer changes the connection used by every
        // static method of the class.
        UtlImportadorBD.cx = cx;
    }
    
    /** Textos para ser utilizados en las importaciones. */
    private static final String[][] TXT_IMP = {//
        {"Importar desde Base de Datos", "Import from data base"}, // 0
        {"Importar", "Import"}, // 1
        {"Fuente de datos (ODBC)", "Source (ODBC)"}, // 2
        {"Usuario", "User"}, // 3
        {"Password", "Password"}, // 4
        {"Probar conexi\u00f3n", "Test connection"}, // 5
        {"Query (SQL)", "Query (SQL)"}, // 6
        {"Campos del Query", "Query's rows"}, // 7
        {"Campo Query", "Query row"}, // 8
        {"Campo Sistema", "To separate fields by"}, // 9
        {"Eliminar fila", "Detete row"}, // 10
        {"Definir un m\u00e1ximo de filas a importar", "Define a maximum of rows to import"}, // 11
        {"Importando fila ", "Importing file "}, // 12
        {"F\u00f3rmula", "Formula"} // 13
    };
    /** Los tips de los textos para ser utilizados en las importaciones. */
    private static final String[][] TIT_IMP = {//
        {"Seleccione que desea importar", "Select what you want to import"}, // 0
        {"Ingrese el nombre del ODBC configurado en el sistema", "Insert ODBC name configured in system"}, // 1
        {"Ingrese el usuario de la base de datos", "Enter data base user"}, // 2
        {"Ingrese la clave de la base de datos", "Enter data base password"}, // 3
        {"", ""}, // 4
        {"Ingrese el query o SQL que recopilar\u00e1 la informaci\u00f3n a importar",
         "Enter query or SQL to collect information to import"}, // 5
        {"Seleccione si desea eliminar los datos de la fila seleccionada","Select if you want delete selected row"}, // 6
        {"Seleccione si desea importar un n\u00famero determinado de filas","Select if you want to import  a particular number of rows"}, // 7
        {"Ingrese el n\u00famero de filas a importar","Enter the number of rows to be import"} // 8
    };

    /**
     * Instancia el importador con las tablas y campos del modelo de datos del sistema
     * y abre la ventana de importaci&oacute;n.
     * 
     * @param frame ventana de n&uacute;cleo.
     * @param cx mantiene la conexi&oacute;n con la Base de Datos del sistema.
     * @param idioma posici&oacute;n del texto deseado por el idioma seleccionado (se emplea siempre 0). 
     * <UL>
     *   <LI><code style='color:navy;'>0:</code> Espa&ntilde;ol
     *   <LI><code style='color:navy;'>1:</code> Ingl&eacute;s
     * </UL>
     * @param elimina indicador de consultar si se eliminan los registros existentes.
     * @param comboEntidad entidad seleccionada en el Importador.
     * @param consola establece si se muestra la consola de sistema.
     */
    public static void instanciarImportadorBD(JFrame frame, ComConexion cx,int idioma, boolean elimina,String comboEntidad, boolean consola) {
        // The language is forced to 0, so the Spanish texts are always used. The loop below copies
        // each field name into column 2, which with index 0 is the label shown in the grid.
        idioma=0;
        String[] tablas = ComModeloDatos.obtenerTablasImpExp();
        String[][] opc = new String[tablas.length][1];
        for (int i = 0; i < tablas.length; i++) {
            opc[i][0] = tablas[i];
        }
        int[] cantClaves = ComModeloDatos.obtenerClavesTablasImpExp();
        String[][][] campos = ComModeloDatos.obtenerCamposImpExp();
        for (int i = 0; i < campos.length; i++) {
            for (int j = 0; j < campos[i].length; j++) {
                campos[i][j][2] = campos[i][j][0];
            }
        }
        instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos, cantClaves, elimina, comboEntidad, consola);
    }
    
    /** Inicializa los par&aacute;metros de importaci&oacute;n para que se actualice la tabla <code>Novedades</code> de BD. 
     * <BR>Luego se realiza la importación llamando al método <code>importarBD(GuiGenerica ventana, int entidad, String parametro)</code>
     * 
     * @param cx mantiene la conexi\u00f3n con la Base de Datos del sistema.
     * @param frame ventana de n&uacute;cleo.
     * @param idioma posici&oacute;n del texto deseado por el idioma seleccionado. 
     * <UL>
     *   <LI><code style='color:navy;'>0:</code> Espa&ntilde;ol
     *   <LI><code style='color:navy;'>1:</code> Ingl&eacute;s
     * </UL>
     * @param opc Opciones de las importaciones posibles.
     * @param tablas contiene el listado de tablas para importar y/o exportar.
     * @param campos campos por tablas de las importaciones posibles.
     * @param cantClaves cantidad de claves de cada tabla para importar y/o exportar.
     * @param elimina indicador de consultar si se eliminan los registros existentes.
     * @param comboEntidad entidad seleccionada en el Importador.
     * @param consola establece si se muestra la consola de sistema.
     * @param max_a_importar contiene la cantidad m&aacute;xima de importar por entidad seleccionada.
     * @param equiposExistentes equipos que se actualiza la tabla <code>Novedades</code> de BD.
     * @param entidades entidades que se actualiza la tabla <code>Novedades</code> de BD.
     */
    public static void instanciarImportadorBDconNovedades(JFrame frame, ComConexion cx, int idioma, String[][] opc,String[] tablas,String[][][] campos, int[] cantClaves, boolean elimina, String comboEntidad, boolean consola,int[] max_a_importar,int [] equiposExistentes,int[] entidades) {
        // Nothing in this class sets generaNovedades back to false, so later runs keep writing
        // Novedades and skip the statistics window.
        generaNovedades=true;
        equiposNovedades = equiposExistentes;
        entidadesNovedades = entidades;
        // The caller's array replaces the per-entity limits and is indexed by option. It needs an
        // entry for every option, and -1 means the entity has no limit of its own.
        MAXIMO_IMPORTAR = max_a_importar;
        instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos, cantClaves, elimina, comboEntidad, consola);
    }
    
    /** Inicializa los par&aacute;metros de importaci&oacute;n para que se lance una ventana personalizada. 
     * <BR>Luego se realiza la importación llamando al método <code>importarBD(GuiGenerica ventana, int entidad, String parametro)</code>
     * 
     * @param cx mantiene la conexi\u00f3n con la Base de Datos del sistema.
     * @param frame ventana de n&uacute;cleo.
     * @param idioma posici&oacute;n del texto deseado por el idioma seleccionado. 
     * <UL>
     *   <LI><code style='color:navy;'>0:</code> Espa&ntilde;ol
     *   <LI><code style='color:navy;'>1:</code> Ingl&eacute;s
     * </UL>
     * @param opc Opciones de las importaciones posibles.
     * @param tablas contiene el listado de tablas para importar y/o exportar.
     * @param campos campos por tablas de las importaciones posibles.
     * @param cantClaves cantidad de claves de cada tabla para importar y/o exportar.
     * @param elimina indicador de consultar si se eliminan los registros existentes.
     * @param comboEntidad entidad seleccionada en el Importador.
     * @param consola establece si se muestra la consola de sistema.
     * @param max_a_importar contiene la cantidad m&aacute;xima de importar por entidad seleccionada.
     */
    public static void instanciarImportadorBD(JFrame frame, ComConexion cx, int idioma, String[][] opc,String[] tablas,String[][][] campos, int[] cantClaves, boolean elimina, String comboEntidad, boolean consola,int[] max_a_importar) {
        MAXIMO_IMPORTAR = max_a_importar;
        instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos, cantClaves, elimina, comboEntidad, consola);
    }

    /** Inicializa los par&aacute;metros de importaci&oacute;n para que se lance una ventana personalizada. 
     * <BR>Luego se realiza la importación llamando al método <code>importarBD(GuiGenerica ventana, int entidad, String parametro)</code>
     * 
     * @param cx mantiene la conexi\u00f3n con la Base de Datos del sistema.
     * @param frame ventana de n&uacute;cleo.
     * @param idioma posici&oacute;n del texto deseado por el idioma seleccionado. 
     * <UL>
     *   <LI><code style='color:navy;'>0:</code> Espa&ntilde;ol
     *   <LI><code style='color:navy;'>1:</code> Ingl&eacute;s
     * </UL>
     * @param opc Opciones de las importaciones posibles.
     * @param tablas contiene el listado de tablas para importar y/o exportar.
     * @param campos campos por tablas de las importaciones posibles.
     * @param cantClaves cantidad de claves de cada tabla para importar y/o exportar.
     * @param elimina indicador de consultar si se eliminan los registros existentes.
     * @param comboEntidad entidad seleccionada en el Importador.
     * @param consola establece si se muestra la consola de sistema.
     */
    public static void instanciarImportadorBD(JFrame frame, ComConexion cx,int idioma,String[][] opc,String[] tablas, String[][][] campos,int[] cantClaves, boolean elimina, String comboEntidad, boolean consola) {
        opcionImportar = "";
        f = frame;
        importador = new UtlImportadorBD(cx);
        idxIdioma = idioma;
        verConsola = consola;
        consultaEliminar = elimina;
        tablasImportar = tablas;
        camposImportar = campos;
        cantidadClaves = cantClaves;
        opciones = opc;
        String MAX_RENGLONES="8";
        // The grid gets as many rows as the first option has fields.
        cantCampos=camposImportar[0].length;

        int cantidad1 = UtlGeneral.obtenerMaximo(cantCampos, 2);                                          // hasta la fila [2][1]
        int cantidad2 = UtlGeneral.obtenerMaximo(UtlGeneral.obtenerMaximo(cantCampos, opciones.length), 3); // hasta la columna [2][0][2]
        int idxOpcion = 0;
        for (int i = 0; i < opciones.length; i++) {
            // The comparison ignores case and the last match wins. When nothing matches, the first
            // option is used.
            if (opciones[i][idxIdioma].equalsIgnoreCase(comboEntidad)) {
                idxOpcion = i;
            }
        }
        String ini_ODBC = "";
        String ini_usuario = "";
        String ini_clave = "";
        String ini_SQL = "";
        String ini_estadoCheck = "false";
        String ini_estadoMax = no;
        String ini_cantMax = "";

        String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = " + idxOpcion;
        Object[] datoIni = cx.obtenerFilaQuery(sql, verConsola);
        if (datoIni != null && datoIni[0] != null) {
            ini_ODBC = (String)datoIni[1];
            ini_usuario = (String)datoIni[2];
            ini_clave = (String)datoIni[3];
            // Every acute accent (U+00B4) in the stored query becomes an apostrophe before it is
            // displayed or executed. The same replacement is done when loading and when running.
            ini_SQL = ((String)datoIni[4]).replace("\u00B4".charAt(0), "'".charAt(0));
            ini_cantMax = (String)datoIni[5];
            // The maximum check box starts ticked only when a stored limit exists and is not "0".
            if (ini_cantMax.length() > 0 && !ini_cantMax.equals("0")) {
                ini_estadoCheck = "true";
                ini_estadoMax = si;
            }
            fuenteCx = ini_ODBC;
            usrCx = ini_usuario;
            pswCx = ini_clave;
        }
        datoIni=null;
        Object[][][] objRelacionados = new Object[3][cantidad1][cantidad2];
        for (int i = 0; i < opciones.length; i++) {
            objRelacionados[0][0][i] = opciones[i][idxIdioma];
        }
        sql = "SELECT * FROM CamposBD WHERE idxOpcion = " + idxOpcion + " ORDER BY idxOpcion, nroCampo";
        Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);
        for (int i = 0; i < cantCampos; i++) {
            try {
                objRelacionados[1][i][0] = String.valueOf(i + 1);
                if (datoTabla != null && datoTabla[i] != null && datoTabla[i][0] != null) {
                    // Here the i-th stored row goes to grid row i. A grid row beyond the stored
                    // rows throws, and that row keeps only its number.
                    objRelacionados[1][i][1] = camposImportar[idxOpcion][Integer.parseInt((String)datoTabla[i][2])][2+idxIdioma];
                    objRelacionados[1][i][2] = datoTabla[i][3];
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
        datoTabla=null;
        objRelacionados[2][0][0] = "false";
        objRelacionados[2][0][1] = "true";
        objRelacionados[2][0][2] = "true";
        for (int i = 0; i < cantCampos; i++) {
            objRelacionados[2][1][i] = camposImportar[idxOpcion][i][2 + idxIdioma];
        }

        int[][] obj = {//
        {0},
        {0},
        {1, 7, 1, 2, 1, 2, 1, 4, 14, 1, 6, 1, 8, 14, 12, 3, 0},
        {0}
        };
        String[][][] parObj = {//
        null,
        null,
        {{"0", "0", "1", "1", si, TXT_IMP[1][idxIdioma]}, {"1", "0", "3", "1", si, comboEntidad, TIT_IMP[0][idxIdioma]},
         {"0", "1", "1", "1", si, TXT_IMP[2][idxIdioma]}, {"1", "1", "3", "1", si, ini_ODBC, TIT_IMP[1][idxIdioma], "30" },
         {"0", "2", "1", "1", si, TXT_IMP[3][idxIdioma]}, {"1", "2", "2", "1", si, ini_usuario, TIT_IMP[2][idxIdioma], "30" },
         {"0", "3", "1", "1", si, TXT_IMP[4][idxIdioma]}, {"1", "3", "4", "1", si, ini_clave, TIT_IMP[3][idxIdioma], "30"},
         {"2","4", "2", "1", si,TXT_IMP[5][idxIdioma],"150","25","Utilidades.UtlImportadorBD", "probarConexion",""},
         {"0", "4", "1", "1", si, TXT_IMP[6][idxIdioma]}, {"0", "5", "4", "1", si, ini_SQL, MAX_RENGLONES, "73", TIT_IMP[5][idxIdioma], "Courier New", "PLAIN", "11","false"},
         {"0", "6", "1", "1", si, TXT_IMP[7][idxIdioma], null, "BOLD", null}, {"0", "7","4", "1", si, "500", "100", "70", TXT_IMP[8][idxIdioma], TXT_IMP[9][idxIdioma],TXT_IMP[13][idxIdioma] ,null,"70","290","130",null},
         {"0","8","0","1",si,TXT_IMP[10][idxIdioma],"115","25","Utilidades.UtlImportadorBD","eliminarFilaSeleccionada",""},
         {"0","9","2","1",si,TXT_IMP[11][idxIdioma],ini_estadoCheck,TIT_IMP[7][idxIdioma]},
         {"2","9","1","1",ini_estadoMax,ini_cantMax, TIT_IMP[8][idxIdioma], "5","0","99999" }},
        null,
        };
        String[][][] acciones = {//
        null,
        null,
        {{"Utilidades.UtlImportadorBD", "seleccionarImportacion", ""}, // combo de opciones a importar
         null, null, null, null,
         {"Utilidades.UtlImportadorBD", "seleccionarMaximoImportar", ""}, // checkbox de m\u00e1ximo a importar
         null, null},
        null,
        {{"Utilidades.UtlImportadorBD", "guardarImportarBD", ""},
         {"Utilidades.UtlImportadorBD", "importarBD", ""},
         {"Utilidades.UtlImportadorBD", "cancelarImportarBD", ""},
         null,
        },
        };
        String[] opcGen = { TXT_IMP[0][idxIdioma], // Titulo
        String.valueOf(7),
        "0",
        "0",
        "file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ImportarBD_" + idxIdioma + ".html", // ruta html de la ayuda
        };
        new GuiGenerica(f, idxIdioma, obj, parObj, objRelacionados, acciones, opcGen);
    }

    public static final String[][] VALIDAR = {//
    {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la informaci\u00f3n deseada.</HTML>",//
            "<HTML>You must enter all the necessary data correctly.<BR>The wished information cannot be save.</HTML>"}, // 0
            {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede probar la conexi\u00f3n a Base de Datos.</HTML>",//
            "<HTML>You must enter all the necessary data correctly.<BR>The wished connection cannot be tested.</HTML>"}, // 1
            {"<HTML>Se ha superado la cantidad m\u00e1xima de registros permitida.<BR>No se pueden importar m\u00e1s registros.</HTML>",//
            "<HTML>Maximum number of records allowed exceeded.<BR>No more records will be imported.</HTML>"}, // 2
            {"Error en la f\u00f3rmula ", "Error in formula "} // 3
    };
    
    /**
     * Prueba la conexi\u00f3n con la fuente de datos ODBC ingresada en la ventana de trabajo.
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola.
     * @param parametro no se emplea.
     */
    public static void probarConexion(GuiGenerica gui,String parametro) {
        String fuente = gui.getTextGuiTextField(2, 0);
        String usr = gui.getTextGuiTextField(2, 1);
        String psw = gui.getTextGuiPasswordField(2, 0);
        // A connection test is attempted only when a source name has been entered. Otherwise the
        // validation message is shown.
        if (fuente.length() > 0) {
            ComConexion.probarConexion(f, "jdbc:odbc:" + fuente, "sun.jdbc.odbc.JdbcOdbcDriver", usr, psw);
        } else {
            GuiMensajes.abrirMensajeValidacion(f,idxIdioma, VALIDAR[1][idxIdioma],null);
        }
    }
    
    /** Cuenta la cantidad de campos de la opci&oacute;n en la cual se encuentra. 
     * 
     * @param idxCombo posici&oacute;n de la opci&oacute;n elegida en la ventana de trabajo.
     * @return entero.
     */
    private static int contarCantidadCampos(int idxCombo) {
        int cant = 0;
        try {
            // Counting stops at the first field with no name. If the index or the table cannot be
            // read, the exception is swallowed and the count reached so far is returned, 0 when
            // the option itself is missing.
            while (cant < camposImportar[idxCombo].length && camposImportar[idxCombo][cant][0] != null) {
                cant++;
            }
        } catch (Exception e) {
        }
        return cant;
    }

    /** Selecciona la opci&oacute;n del combo en la ventana de trabajo para importar los valores seleccionados. (Recupera todos los datos configurados y los muestra por pantalla)
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola.
     * @param entidad no se emplea.
     * @param parametro no se emplea.
     */
    public static void seleccionarImportacion(GuiGenerica gui,int entidad, String parametro) {
        // The window is cleared before the new index is read. At this point cantCampos still holds
        // the previous option's count, so all old rows are emptied. Clearing also drops any end
        // method that was registered.
        cancelarImportarBD(gui,entidad,parametro);
        int idxCombo = gui.getIndiceCombo(2, 0);

        cantCampos = contarCantidadCampos(idxCombo);
        Object[] dato = new Object[cantCampos];

        for (int i = 0; i < cantCampos; i++) {
            dato[i] = camposImportar[idxCombo][i][2+idxIdioma];
        }
        gui.cargarComboTabla(2, 0, 1, dato);

        String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = " + idxCombo;
        Object[] datoDia = cx.obtenerFilaQuery(sql, verConsola);
        if (datoDia != null && datoDia[0] != null) {
            fuenteCx = (String)datoDia[1];
            usrCx = (String)datoDia[2];
            pswCx = (String)datoDia[3];
            gui.setTextGuiTextField(2, 0, fuenteCx);
            gui.setTextGuiTextField(2, 1, usrCx);
            gui.setTextGuiPasswordField(2, 0, pswCx);
            gui.setTextGuiTextArea(2, 0, ((String)datoDia[4]).replace("\u00B4".charAt(0), "'".charAt(0)));
            boolean estadoCheck = false;
            // A stored limit of "0" means no limit: the field is left blank and the check box is
            // cleared.
            if (((String)datoDia[5]).equals("0")) {
                gui.setTextGuiTextField(2, 2, "");
            } else {
                estadoCheck = true;
                gui.setTextGuiTextField(2, 2, (String)datoDia[5]);
            }
            gui.selectCheck(2, 0, estadoCheck);
            datoDia=null;
            sql = "SELECT * FROM CamposBD WHERE idxOpcion = " + idxCombo + " ORDER BY idxOpcion, nroCampo";
            Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);
            int fila = 0;
            try {
                while (fila < cantCampos) {
                    if (datoTabla != null && datoTabla[fila] != null && datoTabla[fila][0] != null) {
                        // nroCampo is 1-based, and column 2 holds the position of the system field
                        // in the option's field list.
                        int nro = Integer.parseInt((String)datoTabla[fila][1]) - 1; // fila guardada de la grilla
                        gui.setValorCelda(camposImportar[idxCombo][Integer.parseInt((String)datoTabla[fila][2])][2 + idxIdioma],nro, 1, 2, 0);
                        gui.setValorCelda((String)datoTabla[fila][3],nro, 2, 2, 0);
                    }
                    fila++;
                }
                datoTabla=null;
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }
    
    /** Elimina el contenido del campo elegido por el usuario y lo deja en blanco. 
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola.
     * @param parametro no se emplea.
     */
    public static void eliminarFilaSeleccionada(GuiGenerica gui,String parametro) {
        int fila = gui.getSelectedRow(2, 0);
        if (fila >= 0) {
            // Only the system-field column is cleared, so the row's formula is left as it was.
            gui.setValorCelda("",fila, 1, 2, 0);
        }
    }

    /** Deshabilita o acepta el campo de texto para definir el maximo de registros a importar.
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola.
     * @param entidad no se emplea.
     * @param parEntero no se emplea.
     * @param parametro no se emplea.
     */
    public static void seleccionarMaximoImportar(GuiGenerica gui,int entidad,int parEntero, String parametro) {
        seleccionarMaximoImportar(gui,entidad,parametro);
    }
        
    
    /** Deshabilita o acepta el campo de texto para definir el maximo de registros a importar.
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola.
     * @param entidad no se emplea.
     * @param parametro no se emplea.
     */
    public static void seleccionarMaximoImportar(GuiGenerica gui, int entidad, String parametro) {
        gui.setEstadoGuiTextField(2, 2, gui.isSelected(2, 0));
    }

    
    /** Guarda la configuraci&oacute;n de importaci&oacute;n de la opci&oacute;n seleccionada
     * (tablas <code>ImportacionesBD</code> y <code>CamposBD</code>).
     * 
     * @param gui ventana de trabajo en la que se puede incluir una consola con datos de entidad seleccionada.
     * @param entidad no se emplea.
     * @param parametro no se emplea.
     */
    public static void guardarImportarBD(GuiGenerica gui,int entidad, String parametro) {
        int cantidadCampos = 6;
        String[][] dato = new String[3][cantidadCampos + 1];
        String tabla = "ImportacionesBD";
        String idxOpcion = String.valueOf(gui.getIndiceCombo(2, 0));
        dato[0][0] = "INT";
        dato[0][1] = "STRING";
        dato[0][2] = "STRING";
        dato[0][3] = "STRING";
        dato[0][4] = "STRING";
        dato[0][5] = "INT";
        dato[0][6] = null;
        dato[1][0] = idxOpcion;
        dato[1][1] = gui.getTextGuiTextField(2, 0);
        dato[1][2] = gui.getTextGuiTextField(2, 1);
        dato[1][3] = gui.getTextGuiPasswordField(2, 0);
        dato[1][4] =gui.getTextGuiTextArea(2, 0);
        // "0" is stored as the limit whenever the maximum check box is not ticked.
        dato[1][5] = "0";
        if (gui.isSelected(2, 0)) {
            dato[1][5] = gui.getTextGuiTextField(2, 2);
        }
        dato[1][6] = null;
        for (int i = 0; i <= cantidadCampos; i++) {
            dato[2][i] = null;
        }
        // Nothing is saved without a data source. Otherwise the option's rows in ImportacionesBD
        // and CamposBD are deleted and rewritten, so saving replaces the configuration instead of
        // adding to it.
        if (dato[1][1].length() > 0) {
            String query = "DELETE FROM ImportacionesBD WHERE idxOpcion = " + idxOpcion;
            cx.eliminarSql(query);
            cx.insertar(tabla, dato, verConsola);
            dato = null;
            tabla = "CamposBD";
            query = "DELETE FROM " + tabla + " WHERE idxOpcion = " + idxOpcion;
            cx.eliminarSql(query);
            cantidadCampos = 4;
            dato = new String[3][cantidadCampos + 1];
            dato[0][0] = "INT";
            dato[0][1] = "INT";
            dato[0][2] = "INT";
            dato[0][3] = "STRING";
            dato[0][4] = null;
            dato[1][0] = idxOpcion;
            dato[1][4] = null;
            for (int i = 0; i <= cantidadCampos; i++) {
                dato[2][i] = null;
            }
            int fila = 0;
            try {
                while (fila < cantCampos) {
                    if (gui.getValorCelda(fila, 1, 2, 0) != null && gui.getValorCelda(fila, 1, 2, 0).length() > 0) {
                        int idxCampo = gui.obtenerIndiceComboTabla(2, 0,1,gui.getValorCelda(fila, 1, 2, 0));
                        String formula = "";
                        if (gui.getValorCelda(fila, 2, 2, 0) != null && gui.getValorCelda(fila, 2, 2, 0).length() > 0) {
                            formula = gui.getValorCelda(fila, 2, 2, 0);
                        }
                        // Each CamposBD row stores the grid row number, the position of the chosen
                        // system field in the combo, and the formula, or "" when there is none.
                        dato[1][1] = gui.getValorCelda(fila, 0, 2, 0);
                        dato[1][2] = String.valueOf(idxCampo);
                        dato[1][3] = formula;
                        cx.insertar(tabla, dato, verConsola);
                    }
                    fila++;
                }
                dato=null;
            } catch (IndexOutOfBoundsException e) {
            }
        } else {
            GuiMensajes.abrirMensajeValidacion(f,idxIdioma, VALIDAR[0][idxIdioma],null);
        }
    }

    /** Realiza la importaci&oacute;n de todos los registros por la entidad seleccionada.
     * 
     * @param ventana ventana de trabajo en la que se puede incluir una consola.
     * @param entidad no se emplea.
     * @param parametro opci&oacute;n a importar; si est&aacute; vac&iacute;o se emplean los datos de la ventana.
     * @return cadena vac&iacute;a.
     */
    public static String importarBD(GuiGenerica ventana,int entidad, String parametro) {
        if (ventana != null) {
            gui = ventana;
            fuenteCx = gui.getTextGuiTextField(2, 0);
            usrCx = gui.getTextGuiTextField(2, 1);
            pswCx = gui.getTextGuiPasswordField(2, 0);
        }
        if (parametro.length() > 0) {
            // opcionImportar is static and is cleared only by instanciarImportadorBD, so a saved
            // option given here is also used by later runs.
            opcionImportar = parametro;
        }
        if (importador == null) {
            importador = new UtlImportadorBD(cx);
        }
        // The import runs on a new thread and this method returns at once. run is synchronized on
        // the single importer, so overlapping runs are executed one after the other.
        Thread hiloProceso = new Thread(importador);
        hiloProceso.start();
        return "";
    }
    
    /** Textos para ser utilizados en la ventana de estad&iacute;sticas. */
    public final static String[][] TXT_ESTARISTICA = {//
        {"Estad\u00edsticas de importaci\u00f3n", "Statistics of import"}, // 0
        {"Cantidad de registros importados con \u00e9xito", "Amount of successfully concerned registries"}, // 1
        {"Cantidad de registros no importados", "Amount of registries nonconcerned"}, // 2
        {"Detalles", "Details"}, // 3
        {"Total", "Total"}, // 4
        {"Errores de importaci\u00f3n", "Errors of import"} // 5
    };
    
    /** Establece si se consulta al usuario si desea eliminar los registros existentes antes de importar.
     * 
     * @param estado verdadero si se debe consultar.
     */
    public static void preguntaEliminarRegistros(boolean estado) {
        consultaEliminar = estado;
    }
    
    
    /** Especifica cuando el importador finaliza ejecute un m&eacute;todo en particular. 
     * 
     * @param ClaseAejecutar programa principal o clase de la cual se va a ejecutar el m&eacute;todo.
     * @param metodoAejecutar m&eacute;todo que que se va a ejecutar una vez que el proceso del importador finalice su tarea.
     */
    public static void valorizarMetodo(String ClaseAejecutar, String metodoAejecutar) {
        ejecutarMetodo = true;
        clase = ClaseAejecutar;
        metodo = metodoAejecutar;
    }
    
    /** Invalida la ejecuci&oacute;n de un m&eacute;todo a final de una importaci&oacute;n. */
    public static void desvalorizarMetodo() {
        ejecutarMetodo = false;
        clase = "";
        metodo = "";
    }
    
    
    /** Inicializa todas las variables necesarias para importar los registros desde otro origen de datos.
     * 
     * @param conexion mantiene la conexi&oacute;n con la Base de Datos del sistema.
     * @param tablas contiene el listado de tablas para importar y/o exportar.
     * @param campos campos por tablas de las importaciones posibles.
     * @param cantClaves cantidad de claves de cada tabla para importar y/o exportar.
     */
    public static void valorizarVariables(ComConexion conexion, String[] tablas,String[][][] campos, int[] cantClaves) {
        cx = conexion;
        tablasImportar = tablas;
        camposImportar = campos;
        cantidadClaves = cantClaves;
    }
    
    /** Indica que al importar se actualice la tabla <code>Novedades</code> para que se puedan exportar
     * a los equipos correspondientes.
     * 
     * @param equiposExistentes equipos que se actualiza la tabla <code>Novedades</code> de BD.
     * @param entidades entidades que se actualiza la tabla <code>Novedades</code> de BD.
     */
    public static void valorizarVariablesNovedades(int[] equiposExistentes,int[] entidades){
        generaNovedades=true;
        equiposNovedades = equiposExistentes;
        entidadesNovedades=entidades;
    }

    /** Realiza las importaciones cuando selecciona la opci&oacute;n de importar por el usuario. */
    public synchronized void run() {
        // A run needs either a source name or a saved option passed as parameter. With
        // opcionImportar set, the saved configuration replaces what the window shows.
        if ((fuenteCx != null && fuenteCx.length() > 0) || opcionImportar.length() > 0) {
            int cantImportados = 0;
            int cantTotal = 0;
            String dscErrores = "";
            
            //valores del gui
            int idxOpcion = 0;
            String query = "";
            boolean selecMaximo = true;
            String maxImportar = "0";
            String [][] grilla = new String [100][3];
            // With no saved option, the query, the limit and the field grid are read from the
            // window. Otherwise they are read from ImportacionesBD and CamposBD.
            if (opcionImportar.length() == 0) {
                idxOpcion = gui.getIndiceCombo(2, 0);
                query = gui.getTextGuiTextArea(2, 0);
                selecMaximo = gui.isSelected( 2,0);
                if (selecMaximo) {
                    maxImportar = UtlGeneral.validarInteger(gui.getTextGuiTextField(2, 2), "0");
                }
                cantCampos=contarCantidadCampos(gui.getIndiceCombo(2, 0));
                int fila = 0;
                try {
                    while (fila < cantCampos) {
                        if (gui.getValorCelda(fila, 1, 2, 0) != null && gui.getValorCelda(fila, 1, 2, 0).length() > 0) {
                            int idxCampo = gui.obtenerIndiceComboTabla(2, 0,1,gui.getValorCelda(fila, 1, 2, 0));
                            grilla[fila][0]=String.valueOf(fila + 1);
                            grilla[fila][1]=String.valueOf(idxCampo);
                            if (gui.getValorCelda(fila, 2, 2, 0) != null && gui.getValorCelda(fila, 2, 2, 0).length() > 0) {
                                grilla[fila][2]=gui.getValorCelda(fila, 2, 2, 0);
                                }}fila++;
                        }
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = " + opcionImportar;
                Object[] datoIni = cx.obtenerFilaQuery(sql, verConsola);
                if (datoIni != null && datoIni[0] != null) {
                    idxOpcion = Integer.parseInt(opcionImportar);
                    fuenteCx = (String)datoIni[1];
                    usrCx = (String)datoIni[2];
                    pswCx = (String)datoIni[3];
                    query = ((String)datoIni[4]).replace("\u00B4".charAt(0), "'".charAt(0));
                    maxImportar = UtlGeneral.validarInteger((String)datoIni[5], "0");
                    if (maxImportar.equalsIgnoreCase("0")) {
                        selecMaximo = false;
                    }
                    cantCampos = contarCantidadCampos(Integer.parseInt(opcionImportar));
                    sql = "SELECT * FROM CamposBD WHERE idxOpcion = " + opcionImportar + " ORDER BY idxOpcion, nroCampo";
                    Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);
                    int fila = 0;
                    try {
                        while (fila < cantCampos) {
                            grilla[fila][0]=String.valueOf(fila + 1);
                            if (datoTabla != null && datoTabla[fila] != null && datoTabla[fila][0] != null) {
                                // Stored nroCampo values start at 1, so the mapping goes to grid
                                // row nroCampo - 1. A number beyond the grid ends the loop through
                                // the caught exception.
                                int nro = Integer.parseInt((String)datoTabla[fila][1]) - 1; // fila guardada de la grilla
                                grilla[nro][1]=(String)datoTabla[fila][2];
                                if (datoTabla[fila][3] != null && ((String)datoTabla[fila][3]).length() > 0) {
                                    grilla[nro][2]=(String)datoTabla[fila][3];
                                }
                            }fila++;
                        }
                    } catch (IndexOutOfBoundsException e) {
                    }catch (NullPointerException e) {
                    }datoTabla = null;
                }datoIni = null;
            }

            int hasta = Integer.parseInt(maxImportar);
            int maximo = MAXIMO_IMPORTAR[idxOpcion]; // limite de esta importacion: no cambia el de la entidad
            // The effective limit is the entity limit unless that is negative, or unless the user
            // entered a smaller positive limit. With an entity limit of 500, a user value of 200
            // gives 200 and 0 gives 500. With an entity limit of -1 and a user value of 0, maximo
            // is 0, which the loop below treats as no limit.
            if (maximo < 0 || (maximo > hasta && hasta > 0)) {
                maximo = hasta;
            }
            boolean eliminarRegistros = false;
            if (consultaEliminar) {
                String [] pregunta={"\u00bfDesea eliminar los datos de la tabla destino antes de realizar la importaci\u00f3n?","Do you wish to eliminate the data of the table destiny before making the import?"};
                GuiInterfaces.hacerPregunta(f,idxIdioma,pregunta[idxIdioma]);
                if (GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI) {
                    eliminarRegistros = true;
                }
            }
            // The row count is taken before any deletion, so the progress scale reflects the table
            // as it was.
            int cantidad = cx.obtenerCantRegistros(tablasImportar[idxOpcion]); // antes de borrar los registros
            if (eliminarRegistros) {
                String del = "DELETE FROM " + tablasImportar[idxOpcion];
                cx.eliminarSql(del);
            }
            // The progress bar runs on its own thread at maximum priority, so it can be updated
            // while the import runs on this one.
            GuiBarraProceso barraImportacion = new GuiBarraProceso(f,idxIdioma);
            Thread hilo = new Thread(barraImportacion);
            hilo.setPriority(Thread.MAX_PRIORITY);
            hilo.start();
            
            double porcentajeAvance = 0;
            double porcentaje = 0;
            cantidad = UtlGeneral.obtenerMaximo(cantidad, hasta);
            // Each source row advances the bar by 100 / cantidad percent. A cantidad of 400 gives
            // 0.25 per row.
            porcentajeAvance = 100 / (double)cantidad;
            String[][] campo = new String[4][cantCampos + 1];
            String[][] clave = new String[5][cantCampos + 1];
            
            // Armado de la grilla modelo
            int i;
            String [][]modelo=new String[cantCampos][2];
            for (i = 0; i < cantCampos && camposImportar[idxOpcion][i][0] != null; i++) {
                campo[0][i] = camposImportar[idxOpcion][i][0];
                campo[1][i] = camposImportar[idxOpcion][i][1];
                // These defaults remain in place for every imported row in any field that no grid
                // row maps to. INT and DEC default to "0", BOO to "true" and all others to "".
                if (campo[1][i].equals("INT") || campo[1][i].equals("DEC")) {
                    campo[2][i] = "0";
                } else if (campo[1][i].equals("BOO")) {
                    campo[2][i] = "true";
                } else {
                    campo[2][i] = "";
                }
                campo[3][i] = null;
                // The first cantidadClaves fields form the key, joined by "AND" on all but the
                // last. With three keys the connectors are AND, AND, null.
                if (i < cantidadClaves[idxOpcion]) {
                    clave[0][i] = campo[0][i];
                    clave[1][i] = campo[1][i];
                    if ((cantidadClaves[idxOpcion] - i) != 1) {
                        clave[2][i] = "AND";
                    }
                    clave[3][i] = campo[2][i];
                }
                if (grilla[i][1] != null && grilla[i][1].length() > 0) {
                    String campoDesde = "0";
                    String campoHasta = "0";
                    String formula = "";
                    int idxCampo=Integer.parseInt(grilla[i][1]);
                    // Recupero la formula para mas tarde
                    if (grilla[i][2] != null && grilla[i][2].length() > 0) {
                        formula = grilla[i][2];
                    }
                    // modelo is indexed by system field and keeps the grid row number and the
                    // formula for that field.
                    modelo[idxCampo][0]=grilla[i][0];
                    modelo[idxCampo][1]=formula;
                }
            }
            String[] camposNombres = campo[0];
            String[] camposTipos = campo[1];
            String[] camposValores = campo[2];
            String[] campoExtra = campo[3];
            String[] clavesNombres = clave[0];
            String[] clavesTipos = clave[1];
            String[] clavesConectores = clave[2];
            // Each field and key list is closed with null just after the last filled position i.
            // The +1 in the array sizes leaves room for this entry even when all cantCampos fields
            // are used.
            clave[3][i] = null;
            clavesConectores[i] = null;
            clavesTipos[i] = null;
            clavesNombres[i] = null;
            campoExtra[i] = null;
            camposValores[i] = null;
            camposTipos[i] = null;
            camposNombres[i] = null;
  
            // The source is read through a separate connection built with the JDBC-ODBC bridge
            // driver name. cx stays on the system database and receives the writes.
            ComConexion cxExt = new ComConexion(f, "jdbc:odbc:" + fuenteCx, "sun.jdbc.odbc.JdbcOdbcDriver", usrCx, pswCx, false);
            try {
                cxExt.ejecutarQuery(query);
                int fila = 0;
                boolean sigue = true;
                // rs.next() is evaluated before sigue, so a row is still fetched on the pass that
                // ends the loop.
                while (cxExt.rs.next() && sigue) {
                    // With maximo 200, rows 0 to 199 are imported and row 200 is only counted. Row
                    // 201 stops the loop. The "not imported" figure in the statistics therefore
                    // includes these extra rows.
                    if (maximo <= 0 || fila < maximo) {
                        // Asigna los valores del result set original y aplica las formulas
                        for (int cmp=0;cmp<grilla.length;cmp++) if (grilla[cmp][1]!=null) { // las filas sin campo se saltean
                            // Grid row cmp maps to result-set column cmp + 1, because JDBC columns
                            // start at 1. grilla[cmp][1] is the system field that receives the
                            // value. Grid rows without a system field are skipped, so their
                            // columns are never read.
                            campo[2][Integer.parseInt(grilla[cmp][1])] = cxExt.rs.getString(cmp + 1);
                            // The formula is looked up in modelo by system field index, not by
                            // grid row.
                            campo[2][Integer.parseInt(grilla[cmp][1])] = realizarFormula(campo[2][Integer.parseInt(grilla[cmp][1])], modelo[Integer.parseInt(grilla[cmp][1])][1]);
                            // Los campos clave actualizan tambien el valor de la clave
                            if (Integer.parseInt(grilla[cmp][1])<cantidadClaves[idxOpcion]) {
                                clave[3][Integer.parseInt(grilla[cmp][1])]=campo[2][Integer.parseInt(grilla[cmp][1])];
                            }
                        }
                        int error = cx.insertarModificar(tablasImportar[idxOpcion], clave, campo, verConsola);
                        // Only a return of 0 counts as imported. Any other result appends
                        // cx.descripcionErrorQuery to the details that are shown later.
                        if (error == 0) {
                            cantImportados++;
                            //inserta novedades
                            if (generaNovedades){
                                // One Novedades row is written per equipment entry greater than 0,
                                // for each imported record. The entity code is taken from
                                // entidadesNovedades at the option index.
                                for (int eq=0;eq<equiposNovedades.length;eq++){
                                    if (equiposNovedades[eq]>0){
                                        //inserta las claves a revisar
                                        String [] clavesNovedades={"0","0","0"};
                                        for (int c=0;c<cantidadClaves[idxOpcion];c++){
                                            clavesNovedades[c]=clave[3][c];
                                        }
                                        String codigo2=clavesNovedades[1];
                                        // En Precios_Rangos el rango se guarda multiplicado por 1000
                                        if (tablasImportar[idxOpcion].equalsIgnoreCase("Precios_Rangos")) {
                                            // Precios_Rangos ranges are scaled before being
                                            // written: "1,5" becomes 1.5 * 1000 = 1500. The comma
                                            // is read as a decimal separator.
                                            codigo2=String.valueOf(new Double((Double.valueOf(codigo2.replace(',', '.'))*1000)).intValue());
                                        }
                                        String codigo1 = valorNumerico(clavesNovedades[0]);
                                        codigo2 = valorNumerico(codigo2);
                                        String codigo3 = valorNumerico(clavesNovedades[2]);
                                        // These codes are concatenated into the SQL text, so the
                                        // Novedades row is written only when all three convert to
                                        // numbers through valorNumerico. A non-numeric key skips
                                        // the row.
                                        if (codigo1 != null && codigo2 != null && codigo3 != null) {
                                            query="INSERT INTO Novedades VALUES(10, "+equiposNovedades[eq]+", "+entidadesNovedades [idxOpcion]+", "+codigo1+", "+codigo2+", "+codigo3+")";
                                            cx.insertarSql(query,verConsola);
                                        }
                                    }
                                }
                            }
                        } else {
                            dscErrores = dscErrores + cx.descripcionErrorQuery + "\n";
                        }
                    } else
                        if (maximo > 0 && fila > maximo) {
                            sigue = false;
                            // porcentaje is set so that the addition that follows lands exactly on
                            // 100.
                            porcentaje = 100 - porcentajeAvance;
                            // The limit message is shown only when the limit came from the entity
                            // table, not from the user's own value.
                            if (hasta <= 0) {
                                GuiMensajes.abrirMensajeValidacion(f,idxIdioma, VALIDAR[2][idxIdioma],null);
                            }
                        }porcentaje += porcentajeAvance;
                    barraImportacion.valorizaBarra((int)porcentaje, TXT_IMP[12][idxIdioma] + fila + "...");
                    fila++;
                    cantTotal++;
                }
                // The order is: close the bar, close the source connection, compact the system
                // database, run the optional method, and then show the statistics.
                barraImportacion.cerrar();
                cxExt.cierraConexion();
                cx.compactarBaseDeDatos();
                // Si se debe ejecutar un método, lo realiza aquí
                if (ejecutarMetodo && metodo.length() > 0) {
                    try {
                    String [] argumento = { "" };
                    Class<?> args []={String.class};
                    // The method is looked up as declared in the named class, with a single String
                    // parameter, and called with "". The receiver argument has no effect for
                    // static methods. Errors are printed only when the console is enabled.
                    Method m = Class.forName(clase).getDeclaredMethod(metodo,args);
                    m.invoke(String[].class, argumento);
                                    } catch (Exception e){
                                        if (verConsola){e.printStackTrace();}
                                    }}
                // The statistics window is not shown when Novedades are being generated.
                if (!generaNovedades){
                int[][] obj = {//
                {  0 },
                 {11,0 },
                {1,1,1, 1,14,1,1,0},
                 {0},
                };
                String[][][] parObj = {//
                null,
                {{"0", "0", "1", "3", "0", GuiGenerica.IMG_INFO, "32", "32", "false"}},
                {{"0", "0", "1", "1", "0", TXT_ESTARISTICA[1][idxIdioma]},
                 {"1", "0", "1", "1", "0", String.valueOf(cantImportados)},
                 {"0", "1", "1", "1", "0", TXT_ESTARISTICA[2][idxIdioma]},
                 {"1", "1", "1", "1", "0", String.valueOf(cantTotal - cantImportados) },
                 {"2", "1", "1", "1", si,TXT_ESTARISTICA[3][idxIdioma],"85","25","Utilidades.UtlImportadorBD", "seleccionarDetalles",dscErrores},
                 {"0", "2", "1", "1", "0", TXT_ESTARISTICA[4][idxIdioma]},
                 {"1", "2", "1", "1", "0", String.valueOf(cantTotal) }},
                null,
                };
                String[] opcGen = { TXT_ESTARISTICA[0][idxIdioma],
                String.valueOf(1),
                "0",
                "0",
                ""};
                new GuiGenerica(f, idxIdioma, obj, parObj,null,null, opcGen);
            }} catch (SQLException ex) {
                cxExt.analizarExcepcion(ex, "importandoDatosBD()", false);
                cxExt.cierraConexion();
            } catch (Exception e) {
                barraImportacion.cerrar();
                cxExt.cierraConexion();
                System.out.println("Error al importar:");
                e.printStackTrace();
            }
        } else {
            GuiMensajes.abrirMensajeValidacion(f,idxIdioma, VALIDAR[0][idxIdioma],null);
        }
        // Every run, whatever its outcome, clears the registered end method, so valorizarMetodo
        // affects one run only.
        desvalorizarMetodo();
    }

    /** M&eacute;todo para realizar una formula a ser aplicado sobre los campos.
     * <P>Las f&oacute;rmulas se separan por ';' y pueden ser <code>/n</code>, <code>*n</code>, <code>=valor</code>,
     * <code>TXT(cantidad,tipo)</code> o <code>EAN13()</code>.
     * 
     * @param valor es el valor del campo en cuesti&oacute;n a modificar.
     * @param formula es la f&oacute;rmula a ser aplicada.
     * @return el valor modificado seg&uacute;n la f&oacute;rmula.
     * @throws Exception declarada por el m&eacute;todo.
     */
    public static synchronized String realizarFormula(String valor,String formula) throws Exception {
        // Formulas are split on ';' and the segment bounds go in idxFormula, which has room for at
        // most nine segments. For "/100;*3" the ';' at index 4 stores 5 and the last character at
        // index 6 stores 7. That gives the segments "/100;" and "*3", so the value "250" becomes
        // "2.5" and then "7.5".
        if (formula != null && formula.length() > 0) {
            int cantFormulas = 0;
            int[] idxFormula = new int[10];
            idxFormula[0] = 0;
            idxFormula[1] = formula.length();
            for (int i = 0; i < formula.length(); i++) {
                // The last character always closes a segment, so a formula without a trailing ';'
                // still yields its final segment. A trailing ';' meets both tests on the same
                // index and is counted only once.
                if (formula.charAt(i)==';' || i==formula.length()-1){
                    cantFormulas++;
                    idxFormula[cantFormulas] = i+1;
                }
            }
            for (int i = 0; i < cantFormulas; i++) {
                String forTemp = formula.substring(idxFormula[i], idxFormula[i + 1]);
                forTemp=forTemp.trim();
                try {                    
                    // Each segment still carries its own ';', except the last one. Any failure in
                    // a segment (empty text, a non-numeric value, an unknown prefix shorter than
                    // three characters) is caught below. The value then keeps what it had, and the
                    // following segments are still applied.
                    if (forTemp.substring(forTemp.length()-1,forTemp.length()).equalsIgnoreCase(";")){
                        forTemp=forTemp.substring(0, forTemp.length()-1);                        
                    }
                    if (forTemp.substring(0, 1).equalsIgnoreCase(FOR_DIV)){
                        // Division and multiplication work on doubles, so whole numbers come back
                        // with a decimal part: "4" with "/2" gives "2.0".
                        valor=String.valueOf(Double.valueOf(valor).doubleValue()/Double.valueOf(forTemp.substring(1,forTemp.length())).doubleValue());
                    } else if (forTemp.substring(0,1).equalsIgnoreCase(FOR_MUL)){
                        valor=String.valueOf(Double.valueOf(valor).doubleValue()*Double.valueOf(forTemp.substring(1,forTemp.length())).doubleValue());
                    } else if (forTemp.substring(0,1).equalsIgnoreCase(FOR_IGUAL)){
                        // "=text" discards the value read from the source and uses the literal
                        // text after '='.
                        valor=forTemp.substring(1,forTemp.length());
                    } else if (forTemp.substring(0,3).equalsIgnoreCase(FOR_TXT)){// APLICAR TXT(<entero>,<Tipo>)
                        String cant="";
                        String tpo="";
                        boolean encontroCant=false;
                        boolean encontroTpo=false;
                        // For "TXT(5,INT)" this loop collects cant = "5," because the comma is
                        // appended before encontroTpo is set. It collects tpo = "INT)". The two
                        // trims below remove that trailing ',' and ')'.
                        for (int j=3;j<forTemp.length();j++){
                            if (encontroCant && !encontroTpo){
                                cant+=forTemp.charAt(j);
                            } else if (encontroCant && encontroTpo){
                                tpo+=forTemp.charAt(j);
                            }
                            if (forTemp.charAt(j)=='('){
                                encontroCant=true;
                            } else if (forTemp.charAt(j)==','){
                                encontroTpo=true;
                            }
                        }
                        cant=cant.trim();
                        if (cant.charAt(cant.length()-1)==','){
                            cant=cant.substring(0,cant.length()-1);                        
                        }
                        tpo=tpo.trim();
                        if (tpo.charAt(tpo.length()-1)==')'){
                            tpo=tpo.substring(0,tpo.length()-1);                        
                        }
                        // Text-like and number-like type names are reduced to "STRING" and "INT"
                        // before UtlGeneral.adaptarCantidadCaracteres is called. Any other type
                        // name is passed on as written. Only the INT case trims the value first.
                        if (tpo.equalsIgnoreCase("STR") ||tpo.equalsIgnoreCase("STRING") ||
                                tpo.equalsIgnoreCase("CHAR") ||tpo.equalsIgnoreCase("VARCHAR") ||
                                tpo.equalsIgnoreCase("TXT") ||tpo.equalsIgnoreCase("TEXT")){
                            tpo="STRING";
                        } else
                            if (tpo.equalsIgnoreCase("INT") ||tpo.equalsIgnoreCase("INTEGER") ||
                                    tpo.equalsIgnoreCase("NUM") ||tpo.equalsIgnoreCase("NUMBER")){
                                tpo="INT";
                                valor=valor.trim();
                            }
                        valor=UtlGeneral.adaptarCantidadCaracteres(valor,Integer.parseInt(cant),tpo);
                    } else if (forTemp.equalsIgnoreCase(FOR_EAN13)){
                            // cuando un codigo EAN solo llega con 12
                            // digitos, se calcula aqui el dígito verificador
                    valor = valor+UtlGeneral.generarDigitoVerificador(valor,0);
                        }
                } catch (Exception e){
                    System.out.println(VALIDAR[3][idxIdioma]+forTemp+" ("+valor+")");
                }
            }
        }
        return valor;
    }

    /** Obtiene la representaci&oacute;n num&eacute;rica de un valor de clave.
     * 
     * @param valor valor de la clave.
     * @return el n&uacute;mero como texto, o <code>null</code> si el valor no es num&eacute;rico.
     */
    private static String valorNumerico(String valor) {
        if (valor == null) {
            return null;
        }
        try {
            // Only numeric text gets through. "007" becomes "7", "1E3" becomes "1000", and "1.50"
            // keeps its scale as "1.50". Anything else returns null.
            return new BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Visualiza los errores que se produjeron durante el proceso de importaci&oacute;n.
     * 
     * @param gui ventana que muestra todos los errores.
     * @param errores recoge todos los errores de sintaxis e incompatibilidades mientras el importador llev&oacute; a termino su proceso de importaci&oacute;n.
     */
    public static void seleccionarDetalles(GuiGenerica gui,String errores) {
      GuiMensajes.mostrarTextoExtendido(f, idxIdioma, TXT_ESTARISTICA[3][idxIdioma], TXT_ESTARISTICA[5][idxIdioma], errores);

    }

    /** Limpia los datos de importaci&oacute;n de la ventana de trabajo. 
     * 
     * @param gui ventana de trabajo.
     * @param entidad no se emplea.
     * @param parametro no se emplea
     */
    public static void cancelarImportarBD(GuiGenerica gui,int entidad,String parametro) {
        for (int fila = 0; fila < cantCampos; fila++) {
            gui.setValorCelda("",fila, 1, 2, 0);
        }
        gui.setTextGuiTextField(2, 0, "");
        gui.setTextGuiTextField(2, 1, "");
        gui.setTextGuiPasswordField(2, 0, "");
        gui.setTextGuiTextArea(2, 0, "");
        gui.selectCheck(2, 0, false);
        // The limit field is reset to "0" rather than left empty.
        gui.setTextGuiTextField(2, 2, "0");
        desvalorizarMetodo();
    }
}
