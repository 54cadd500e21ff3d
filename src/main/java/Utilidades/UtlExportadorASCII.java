package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import javax.swing.JFrame;

/**
 * Esta clase se encarga de manejar todo lo concerniente a la exportación de la base de datos hacia un archivo ASCII.<BR>
 */
public class UtlExportadorASCII {
    public UtlExportadorASCII(ComConexion cx){
        // The connection is static, so each new instance replaces the connection used by every
        // static method of this class.
        UtlExportadorASCII.cx = cx;
    }

    //#####################################################################################################################//
    //#################################################### EXPORTACION ####################################################//
    //#####################################################################################################################//

    /**
     * Inicializa los datos necesarios y llama al formulario gráfico que cargará todas las variables iniciales.<BR>
     * @param frame El padre de todos los formularios gráficos.
     * @param cx La clase conexión que maneja la conexión a la BD.
     * @param idioma Indica el idioma que se utilizará en el formulario.
     * @param opc Las opciones de tipos de exportaciones que se pueden efectuar.
     * @param campos Los campos de exportación que se pueden utilizar.
     * @param consola Indica si se mostrarán en consola los comandos que se realizan.
     */
    public static void instanciarExportadorASCII(JFrame frame, ComConexion cx, int idioma, String[][] opc, String[][][] campos, boolean consola){
        opcionExportar = "";
        f = frame;
        exportador = new UtlExportadorASCII(cx);
        idxIdioma = idioma;
        verConsola = consola;
        camposExportar = campos;
        opciones = opc;
        String MAX_RENGLONES = "8";
        // The initial table is built for option 0, so campos must hold at least one option.
        cantCampos = camposExportar[0].length;
        int cantidad1 = UtlGeneral.obtenerMaximo(cantCampos,2);//la fila [2][1]
        int cantidad2 = UtlGeneral.obtenerMaximo(UtlGeneral.obtenerMaximo(cantCampos,opciones.length),4);//las columnas de la grilla
        //Valores iniciales
        String ini_prefijo = "K_", ini_sufijo = "", ini_extension = "txt", ini_path = "C:/", ini_separador = ";", ini_habilitado = ";";
        String sql = "SELECT * FROM ExportacionASCII WHERE idxOpcion = 0";
        Object datoIni[] = cx.obtenerFilaQuery(sql,false);
        // Column indexes follow the insert order in guardarExportarASCII. Column 2 is always saved
        // empty and is not read back.
        if((datoIni != null) && (datoIni[0] != null)){
            ini_prefijo = (String) datoIni[1];
            ini_sufijo = (String) datoIni[3];
            ini_extension = (String) datoIni[4];
            ini_path = (String) datoIni[5];
            ini_separador = (String) datoIni[6];
            // Column 7 is stored as INT and read back as text, then turned into "true" or "false"
            // for the check box.
            ini_habilitado = String.valueOf(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoIni[7])));
        }
        datoIni = null;
        Object objRelacionados[][][] = new Object[3][cantidad1][cantidad2];
        //Tipos de exportación
        for(int i=0;i<opciones.length;i++){
            objRelacionados[0][0][i] = opciones[i][idxIdioma];
        }
        //Datos de la tabla
        sql = "SELECT idxOpcion, nroCampo, idxCampo, longitud, formula FROM CamposExportacion WHERE idxOpcion = 0 ORDER BY idxOpcion, nroCampo";
        Object datoTabla[][] = cx.obtenerFilasQuery(sql, false);
        for(int i=0;i<cantCampos;i++){
            try{
                objRelacionados[1][i][0] = String.valueOf(i+1);
                if(datoTabla != null && datoTabla[i] != null && datoTabla[i][0] != null){
                  // The stored idxCampo indexes the field list of the option. Its label is taken
                  // from column 2 or 3, depending on idxIdioma.
                  objRelacionados[1][i][1] = camposExportar[0][Integer.parseInt((String) datoTabla[i][2])][2+idxIdioma];
                  objRelacionados[1][i][2] = datoTabla[i][3];
                  objRelacionados[1][i][3] = datoTabla[i][4];
                }
            } catch(ArrayIndexOutOfBoundsException ex){}
        }
        datoTabla = null;
        objRelacionados[2][0][0] = "false";
        objRelacionados[2][0][1] = "true";
        objRelacionados[2][0][2] = "true";
        objRelacionados[2][0][3] = "true";
        for(int i=0;i<cantCampos;i++){
            objRelacionados[2][1][i] = camposExportar[0][i][2+idxIdioma];
        }
        int obj[][] = {
          {0},
          {0},
          {1,7,1,2,1,2,1,2,1,6,1,2,1,8,14,12,0},
          {0}
        };
        String parObj[][][] = {
          null
        , null
        , {{"0","0","1","1",si,TXT_EXP[1][idxIdioma]}
          ,{"1","0","1","1",si,           "",TTT_EXP[1][idxIdioma]}
          ,{"0","2","1","1",si,TXT_EXP[2][idxIdioma]}
          ,{"1","2","1","1",si,    ini_prefijo,TTT_EXP[2][idxIdioma],"16"}
          ,{"0","3","1","1",si,TXT_EXP[4][idxIdioma]}
          ,{"1","3","1","1",si,    ini_sufijo,TTT_EXP[4][idxIdioma],"16"}
          ,{"0","4","1","1",si,TXT_EXP[5][idxIdioma]}
          ,{"1","4","1","1",si,  ini_extension,TTT_EXP[5][idxIdioma],"16"}
          ,{"0","5","1","1",si,TXT_EXP[6][idxIdioma]}
          ,{"0","6","2","1",si,        ini_path,"3","45",TTT_EXP[6][idxIdioma],"Courier New","PLAIN","11","false"}
          ,{"0","7","1","1",si,TXT_EXP[7][idxIdioma]}
          ,{"1","7","1","1",si,   ini_separador,TTT_EXP[7][idxIdioma],"10"}
          ,{"0","8","1","1",si,TXT_EXP[9][idxIdioma],null,"BOLD",null}
          ,{"0","9","2","1",si,"400","100","25",TXT_EXP[10][idxIdioma],TXT_EXP[11][idxIdioma],TXT_EXP[12][idxIdioma],TXT_EXP[13][idxIdioma],null,"60","150","60","130",null}
          ,{"0","10","1","1",si,TXT_EXP[14][idxIdioma],"115","25","Utilidades.UtlExportadorASCII","eliminarFilaSeleccionada",""}
          ,{"0","12","2","1",si,TXT_EXP[15][idxIdioma],ini_habilitado,TTT_EXP[15][idxIdioma]}
          }
        , null
        };
        // Handlers are given as class and method name strings. Renaming one of these public static
        // methods without changing the string here or in parObj is not caught at compile time.
        String acciones[][][] = {
          null
        , null
        , {{"Utilidades.UtlExportadorASCII","seleccionarExportacion",""}
          ,null
          ,null
          ,null
          ,null
          ,null
          ,null
          ,null
          ,null
          ,null
          }
        , null
        , {{"Utilidades.UtlExportadorASCII","guardarExportarASCII",""}
          ,{"Utilidades.UtlExportadorASCII","cancelarExportarASCII",""}
          ,null
          }
        };
        // The help page name ends in the language index. Example: idxIdioma 1 gives
        // Ayuda_ExportarASCII_1.html.
        String opcGen[] = {TXT_EXP[0][idxIdioma],String.valueOf(4),"0","0","file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ExportarASCII_"+idxIdioma+".html"};
        new GuiGenerica(f, idxIdioma, obj, parObj, objRelacionados, acciones, opcGen);
    }

    /**
     * Desencadena ciertas acciones luego de haber seleccionado cierto tipo de exportación.<BR>
     * Existe una forma o "molde" de exportación para cada una de las opciones que maneja el cargador de archivos, por lo cual
     * se encarga de buscar la exportación seleccionada creada anteriormente o, en su defecto, comprueba que no lo haya hecho
     * anteriormente. En ambos casos, si se encuentra o no la exportación, se cargan los datos oportunos en la interfaz.
     */
    public static void seleccionarExportacion(GuiGenerica gui, int entidad, String parametro){
        // Clearing runs before cantCampos is recomputed, so it empties the rows of the previously
        // shown option. Without it, values from that option would stay when the new one has no
        // saved record.
        cancelarExportarASCII(gui, entidad, parametro);
        int idxCombo = gui.getIndiceCombo(2,0);
        // cantCampos is shared state, and the table loops in guardarExportarASCII and
        // cancelarExportarASCII use this value.
        cantCampos = contarCantidadCampos(idxCombo);
        Object dato[] = new Object[cantCampos];
        for(int i=0;i<cantCampos;i++){
            dato[i] = camposExportar[idxCombo][i][2+idxIdioma];
        }
        gui.cargarComboTabla(2, 0, 1, dato);
        //Ahora cargar el resto de los datos pertinentes
        String sql = "SELECT * FROM ExportacionASCII WHERE idxOpcion = "+idxCombo;
        Object datoDia[] = cx.obtenerFilaQuery(sql, verConsola);
        if((datoDia != null) && (datoDia[0] != null)){
            gui.setTextGuiTextField(2, 0, (String) datoDia[1]);
            gui.setTextGuiTextField(2, 1, (String) datoDia[3]);
            gui.setTextGuiTextField(2, 2, (String) datoDia[4]);
            gui.setTextGuiTextArea(2, 0,  (String) datoDia[5]);
            gui.setTextGuiTextField(2, 3, (String) datoDia[6]);
            gui.selectCheck(2, 0, UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoDia[7])));
            sql = "SELECT * FROM CamposExportacion WHERE idxOpcion = "+idxCombo+" ORDER BY idxOpcion, nroCampo";
            Object datoTabla[][] = cx.obtenerFilasQuery(sql, verConsola);
            try{
                for(int i=0;i<cantCampos;i++){
                    if(datoTabla != null && datoTabla[i] != null && datoTabla[i][0] != null){
                        // Saved rows are placed by their position in the result, not by nroCampo.
                        // Rows skipped on save therefore come back packed at the top in nroCampo
                        // order.
                        gui.setValorCelda(camposExportar[idxCombo][Integer.parseInt((String)datoTabla[i][2])][2+idxIdioma], i, 1, 2, 0);
                        gui.setValorCelda((String)datoTabla[i][3], i, 2, 2, 0);
                        gui.setValorCelda((String)datoTabla[i][4], i, 3, 2, 0);
                    }
                }
                datoTabla = null;
            } catch(IndexOutOfBoundsException ex){}
        }
    }

    /**
     * Calcula y retorna la cantidad de campos en la exportación requerida.
     */
    private static int contarCantidadCampos(int idxCombo){
        int cant = 0;
        try{
            // A field counts only while its label in column 2 is not null, and counting stops at
            // the first null. Any exception returns the count so far, so an index out of range
            // yields 0.
            while((cant < camposExportar[idxCombo].length) && camposExportar[idxCombo][cant][2] != null){
                cant++;
            }
        } catch(Exception ex){}
        return cant;
    }

    /**
     * Borra la fila seleccionada de la tabla, con excepción del primer campo.
     */
    public static void eliminarFilaSeleccionada(GuiGenerica gui, String parametro){
        int fila = gui.getSelectedRow(2, 0);
        if(fila >= 0){
            // Column 0 holds the row number and is kept.
            for(int i=1;i<4;i++){
                gui.setValorCelda("", fila, i, 2, 0);
            }
        }
    }

    /**
     * Indexed by idxIdioma, with 0 for Spanish and 1 for English.
     */
    public final static String VALIDAR[][] = {
      {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la información deseada.</HTML>"
      ,"<HTML>You must enter all the necessary data correctly.<BR>The wished information cannot be save.</HTML>"
      }
    };
    /**
     * Guarda en la BD la configuración de la exportación seleccionada junto con sus campos.
     */
    public static void guardarExportarASCII(GuiGenerica gui, int entidad, String parametro){
        int idxOpcion = gui.getIndiceCombo(2,0);
        String prefijo = gui.getTextGuiTextField(2, 0);
        String sufijo = gui.getTextGuiTextField(2,  1);
        String extension = gui.getTextGuiTextField(2, 2);
        String path = gui.getTextGuiTextArea(2, 0);
        String separador = gui.getTextGuiTextField(2, 3);
        String estado = String.valueOf(gui.isSelected(2,0));
        // Prefix and suffix may be empty. Extension, path and separator are required.
        if((extension.length() > 0) && (path.length() > 0) && (separador.length() > 0)){
          int cantidadCampos = 8;
          // Row 0 holds column types and row 1 the values, and row 2 is all null. The extra last
          // slot stays null in every row.
          String dato[][] = new String[3][cantidadCampos+1];
          String tabla = "ExportacionASCII";
          //Se borra el registro primero antes de agregarlo en la BD
          String query = "DELETE FROM "+tabla+" WHERE idxOpcion = "+idxOpcion;
          cx.eliminarSql(query);
          dato[0][0] = "INT";
          dato[0][1] = "STRING";
          dato[0][2] = "STRING";
          dato[0][3] = "STRING";
          dato[0][4] = "STRING";
          dato[0][5] = "STRING";
          dato[0][6] = "STRING";
          dato[0][7] = "INT";
          dato[0][8] = null;
          dato[1][0] = String.valueOf(idxOpcion);
          dato[1][1] = prefijo;
          dato[1][2] = "";
          dato[1][3] = sufijo;
          dato[1][4] = extension;
          dato[1][5] = path;
          dato[1][6] = separador;
          dato[1][7] = UtlGeneral.obtenerBooleanBD(estado);
          dato[1][8] = null;
          for(int i=0;i<=cantidadCampos;i++){
            dato[2][i] = null;
          }
          cx.insertar(tabla, dato, false);
          dato = null;
          //Ahora para los campos de la exportación
          cantidadCampos = 5;
          dato = new String[3][cantidadCampos+1];
          tabla = "CamposExportacion";
          //Se borra el registro primero antes de agregarlo en la BD
          query = "DELETE FROM "+tabla+" WHERE idxOpcion = "+idxOpcion;
          cx.eliminarSql(query);
          dato[0][0] = "INT";
          dato[0][1] = "INT";
          dato[0][2] = "INT";
          dato[0][3] = "INT";
          dato[0][4] = "STRING";
          dato[0][5] = null;
          dato[1][0] = String.valueOf(idxOpcion);
          // The same array is reused for every inserted field, and only columns 1 to 4 change per
          // row.
          dato[1][5] = null;
          for(int i=0;i<=cantidadCampos;i++){
            dato[2][i] = null;
          }
          try{
            for(int i=0;i<cantCampos;i++){
                // Rows with an empty Campo cell are not saved, so stored nroCampo values may have
                // gaps.
                if(gui.getValorCelda(i, 1, 2, 0) != null && gui.getValorCelda(i, 1, 2, 0).length() > 0){
                    // Used when the Longitud or Fórmula cell is empty.
                    String longitud = "0";
                    String formula = "";
                    int idxCampo = gui.obtenerIndiceComboTabla(2, 0, 1, gui.getValorCelda(i, 1, 2, 0));
                    if(gui.getValorCelda(i, 2, 2, 0) != null && gui.getValorCelda(i, 2, 2, 0).length() > 0){
                        longitud = gui.getValorCelda(i, 2, 2, 0);
                    }
                    if(gui.getValorCelda(i, 3, 2, 0) != null && gui.getValorCelda(i, 3, 2, 0).length() > 0){
                        formula = gui.getValorCelda(i, 3, 2, 0);
                    }
                    dato[1][1] = gui.getValorCelda(i, 0, 2, 0);
                    dato[1][2] = String.valueOf(idxCampo);
                    dato[1][3] = longitud;
                    dato[1][4] = formula;
                    cx.insertar(tabla, dato, false);
                }
            }
            dato = null;
            // The window closes only after every row has been inserted. An index error leaves it
            // open with part of the rows saved.
            gui.dispose();
          } catch(IndexOutOfBoundsException ex){}
        } else {
            //El usuario ingresó información no correcta, avisarle que esto no se puede guardar hasta que la ingrese correctamente
            GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][idxIdioma], null);
        }
    }

    /**
     * Limpia los campos de la pantalla de exportación
     */
    public static void cancelarExportarASCII(GuiGenerica gui, int entidad, String parametro){
        gui.setTextGuiTextField(2, 0, "");
        gui.setTextGuiTextField(2, 1, "");
        gui.setTextGuiTextField(2, 2, "");
        gui.setTextGuiTextArea(2, 0, "");
        gui.setTextGuiTextField(2, 3, "");
        gui.selectCheck(2, 0, false);
        for(int fila=0;fila<cantCampos;fila++){
            for(int i=1;i<4;i++){
                gui.setValorCelda("", fila, i, 2, 0);
            }
        }
    }

    //Parámetros generales
    static javax.swing.JFrame f;
    static ComConexion cx;
    static int idxIdioma = 0;
    static String opcionExportar = "";
    static String[][][] camposExportar = null;
    static String[][] opciones = null;
    static int cantCampos = 0;
    static UtlExportadorASCII exportador;
    static boolean verConsola = true;

    static String si = "0";
    static String no = "1";
    //Los textos de esta ventana
    private static final String[][] TXT_EXP = {
      {"Exportar hacia archivo","Export to file"}
    , {"Exportar","Export"}
    , {"Prefijo","Prefix"}
    , {"Valor","Value"}
    , {"Sufijo","Subfix"}
    , {"Extensión","Extension"}
    , {"Directorio","Path"}
    , {"Separador","Separator"}
    , {"",""} //8
    , {"Campos","Campos"}     //9
    , {"Nro.","Num."}         //10
    , {"Campo","Field"} //11
    , {"Longitud","Long"}     //12
    , {"Fórmula","Formula"}   //13
    , {"Eliminar fila","Detete row"} //14
    , {"Habilitado","Enabled"}
    };
    private static final String[][] TTT_EXP = {
      {"Exportar hacia archivo","Export to file"}
    , {"Seleccione que desea exportar","Select export option"}
    , {"Ingrese el prefijo del archivo","Enter prefix"}
    , {"Seleccione el valor de la opción","Select value"}
    , {"Ingrese el sufijo del archivo","Enter subfix"}
    , {"Ingrese la extensión del archivo","Enter extension"}
    , {"Ingrese el directorio","Enter path"}
    , {"Ingrese el separador","Enter separator"}
    , {"",""}
    , {"Campos","Campos"}
    , {"Nro.","Num."}
    , {"Campo","Field"}
    , {"Longitud","Long"}
    , {"Fórmula","Formula"}
    , {"Eliminar fila","Detete row"}
    , {"Seleccione si desea habilitar la exportación","Select enabled / disabled"}
    };
}
