package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import javax.swing.JFrame;

/**
 * 
 * Clase que se encarga de generar las interfaces de para definir la exportacion automatica de datos con ODBC a otra base de datos.
 * 
 */
public class UtlExportadorBD {
	/**
	 * All state is static, so opening a second exporter window overwrites the frame, connection,
	 * language and field arrays used by the callbacks of the first one.
	 */
	static JFrame f;    																									// Ventana que invoca
	static ComConexion cx;																									// Conexion
	static int idxIdioma = 0;                                                       										// Indice del idioma...
	static String opcionExportar = "";                                             											// Opcion seleccionada para exportar
	static String[][][] camposExportar = null;	                     														// Campos a exportar
	static String[][] opciones = null;																		                // Opciones para la exportacion
	static int cantCampos = 0;																								// Cantidad de campos a guardar relacionados con la opcion...
	static UtlExportadorBD exportador;																						// Exportador de datos automatico...
	static boolean verConsola = false;   																					// Indica si se debe ver la consola...
	static boolean debug = false;																							// Indica si se debe debuguear el programa...
	static String si = "0";
	static String no = "1";
	// Etiquetas
	private static final String[][] TXT_EXP = {{"Exportar hacia archivo", "Export to file"},
		{"Exportar","Export"}, {"Fuente de datos (ODBC)", "Source (ODBC)"}, {"Usuario", "User"}, {"Password", "Password"}, {"Probar conexión", "Test connection"},{"Tabla", "Table"},{"",""},{"",""},
		{"Campos", "Fields"}, {"Nro.", "Num."}, {"Campo iTegra", "iTegra field"}, {"Campo tabla", "Table field"}, {"Fórmula", "Formula"}, {"Eliminar fila", "Detete row"}, {"Habilitado","Enabled"},{"Tipo","Type"}
	};
	// Textos de ayuda
	private static final String[][] TTT_EXP = {{"Exportar hacia archivo", "Export to file"},
		{"Seleccione que desea exportar", "Select waht you want to export"},
		{"Ingrese el nombre del ODBC configurado en el sistema", "Insert ODBC name configured in system"},
		{"Ingrese el usuario de la base de datos", "Enter data base user"},
		{"Ingrese la clave de la base de datos", "Enter data base password"}, {"",""},
		{"Ingrese el nombre de la tabla a exportar", "Enter table name to be export"}, {"",""}, {"",""},
		{"Campos", "Fields"}, {"Nro.", "Num."}, {"Campo", "Field"}, {"Longitud", "Length"},
		{"Fórmula", "Formula"}, {"Eliminar fila", "Detete row"},
		{"Seleccione si desea habilitar la exportación", "Select if you want to enabled exportation"}
	};
		
	/**
	 * 
	 * Constructor del exportador, guarda la conexion...
	 * 
	 * @param cx
	 */
	public UtlExportadorBD(ComConexion cx) {
		UtlExportadorBD.cx = cx;
	}
	
	/**
	 * 
	 * Genera una instancia para ver el exporador
	 * 
	 * @param frame	          										              		  - Frame desde el cual se genera esta llamada...
	 * @param cx              														  - Conexion desde donde se invoco este proceso...
	 * @param idioma          														  - Indice del idioma a usar...
	 * @param opc			  														  - Opciones para los campos...
	 * @param campos		 			                                              - Campos que se pueden exportar...
	 * @param consola	      														  - Indica si se quiere debuguear la consola...
	 */
	public static void instanciarExportadorBD(JFrame frame, ComConexion cx, int idioma, String[][] opc, String[][][] campos, boolean consola) {
		opcionExportar = "";
		f = frame;
		exportador = new UtlExportadorBD(cx);
		idxIdioma = idioma;
		verConsola = consola;
		camposExportar = campos;
		opciones = opc;
		// Requires camposExportar with at least one option; only option 0 sets the initial number
		// of grid rows.
		cantCampos = camposExportar[0].length;
		// objRelacionados needs rows for every field in [1] and at least 4 in [2], because [2][3]
		// holds the data types.
		int cantidad1 = UtlGeneral.obtenerMaximo(cantCampos, 4);											// hasta la fila [2][3]
		// Columns must cover the options combo [0][0][i], the field combo [2][1][i] and the 5 grid
		// cells per row, hence at least 5.
		int cantidad2 = UtlGeneral.obtenerMaximo(UtlGeneral.obtenerMaximo(cantCampos, opciones.length), 5);	// las columnas de la grilla
		// Cargando los datos iniciales 		
		String ini_ODBC = "";    																							// ODBC inicial
		String ini_usuario = "";																							// Usuario inicial
		String ini_clave = "";																								// Clave inicial
		String ini_tabla = "";																								// Tabla inicial
		String ini_habilitado = ";";																						// Indica si esta habilitada inicialmente la exportacion...							
		// The first load always shows option 0, the combo's first entry.
		String sql = "SELECT * FROM ExportacionBD WHERE idxOpcion = 0";
		Object[] datoIni = cx.obtenerFilaQuery(sql, false);																	// Obteniendo el dato inicial 
		if (datoIni != null && datoIni[0] != null) {
			ini_ODBC = (String) datoIni[1];
			ini_usuario = (String) datoIni[2];
			ini_clave = (String) datoIni[3];
			ini_tabla = (String) datoIni[4];
			// Column 5 is read as an integer string; a non-numeric value throws
			// NumberFormatException out of this method.
			ini_habilitado = String.valueOf(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoIni[5])));
		}
		datoIni = null;
		// Cargando las opciones...
		Object[][][] objRelacionados = new Object[3][cantidad1][cantidad2];
		// Cargando el combobox de opciones
		for (int i = 0; i < opciones.length; i++) 
			objRelacionados[0][0][i] = opciones[i][idxIdioma];	
		// Cargando los campos guardados de la tabla...
		sql = "SELECT * FROM CamposExportacionBD WHERE idxOpcion = 0 ORDER BY idxOpcion, nroCampo";
		// Result rows are placed by position, not by nroCampo: the i-th row fills grid row i.
		Object[][] datoTabla = cx.obtenerFilasQuery(sql, false);
		for (int i = 0; i < cantCampos; i++) {
			try {
				// The row number is set before any lookup, so a row whose read fails still shows
				// its number.
				objRelacionados[1][i][0] = String.valueOf(i+1);
				// Fewer saved rows than cantCampos, or a stored field index outside option 0,
				// throws ArrayIndexOutOfBoundsException; it is caught per row and the remaining
				// rows still load.
				if (datoTabla != null && datoTabla[i] != null && datoTabla[i][0] != null) {
					objRelacionados[1][i][1] = camposExportar[0][Integer.parseInt((String)datoTabla[i][2])][2+idxIdioma];
					objRelacionados[1][i][2] = datoTabla[i][3];
					objRelacionados[1][i][3] = datoTabla[i][4];
					objRelacionados[1][i][4] = datoTabla[i][5];
				}
			} catch (ArrayIndexOutOfBoundsException e) {}
		}	
		datoTabla = null;
		// One flag per grid column: the number column gets "false" and the four editable columns
		// "true".
		objRelacionados[2][0][0] = "false";
		objRelacionados[2][0][1] = "true";
		objRelacionados[2][0][2] = "true";
		objRelacionados[2][0][3] = "true";
		objRelacionados[2][0][4] = "true";
		// Combo de campos que se pueden exportar...
		for (int i = 0; i < cantCampos; i++) 
			objRelacionados[2][1][i] = camposExportar[0][i][2+idxIdioma];
		// Tipo de dato
		objRelacionados[2][3][0] = "STRING";
		objRelacionados[2][3][1] = "INTEGER";
		// Definiendo las partes de la GUI
		int[][] obj = {
			{0}, {0},
			{1, 7, 1, 2, 1, 2, 1, 2, 14, 1, 2, 1, 8, 14, 12, 0},
			{0}
		};
		// Text fields are later addressed by their order here: 0 ODBC source, 1 user, 2 password,
		// 3 table. Reordering them changes what probarConexion, seleccionarExportacion,
		// guardarExportarBD and cancelarExportarBD read and write.
		String[][][] parObj = {
			null,
			null,
			{
		 	{"0", "0", "1", "1", si, TXT_EXP[1][idxIdioma]},																		// Exportar
		 	{"1", "0", "3", "1", si, "", TTT_EXP[1][idxIdioma]},																		// Opcion a exportar
		 	{"0", "1", "1", "1", si, TXT_EXP[2][idxIdioma]},																		// Fuente (ODBC)...
			{"1", "1", "3", "1", si, ini_ODBC, TTT_EXP[2][idxIdioma], "30"},
			{"0", "2", "1", "1", si, TXT_EXP[3][idxIdioma]},																		// Usuario
			{"1", "2", "1", "1", si, ini_usuario, TTT_EXP[3][idxIdioma], "15"},
			{"0", "3", "1", "1", si, TXT_EXP[4][idxIdioma]},																		// Clave
			{"1", "3", "1", "1", si, ini_clave, TTT_EXP[4][idxIdioma], "15"},
			{"2", "3", "1", "1", si, TXT_EXP[5][idxIdioma], "150", "25", "Utilidades.UtlExportadorBD", "probarConexion",""},
			{"0", "4", "1", "1", si, TXT_EXP[6][idxIdioma]},
			{"1", "4", "3", "1", si, ini_tabla, TTT_EXP[6][idxIdioma], "30"},	
			{"0", "8", "1", "1", si, TXT_EXP[9][idxIdioma]},																	// Campos...
			{"0", "9", "4", "1", si, "520", "110", "25", TXT_EXP[10][idxIdioma],TXT_EXP[11][idxIdioma], TXT_EXP[12][idxIdioma], TXT_EXP[16][idxIdioma], TXT_EXP[13][idxIdioma],null, "40", "160", "160", "60", "100", null},	// Tabla de campos...
			{"0", "10", "1", "1", si, TXT_EXP[14][idxIdioma], "115", "25", "Utilidades.UtlExportadorBD", "eliminarFilaSeleccionada", ""},											// Boton eliminar...
			{"0", "12", "2", "1", si, TXT_EXP[15][idxIdioma], ini_habilitado,TTT_EXP[15][idxIdioma]},
			},						
			null
		};	
		// The entry for the options combo triggers seleccionarExportacion; the last section binds
		// save and cancel.
		String[][][] acciones = {
			null,
			null, 
			{{"Utilidades.UtlExportadorBD", "seleccionarExportacion", ""}, null, null, null, null, null, null, null, null, null},
			null,
			{{"Utilidades.UtlExportadorBD", "guardarExportarBD", ""}, {"Utilidades.UtlExportadorBD", "cancelarExportarBD", ""}, null}
		};
		// The help file depends on the language index, e.g. index 1 opens Ayuda_ExportarBD_1.html.
		String[] opcGen = {TXT_EXP[0][idxIdioma], String.valueOf(4), "0", "0","file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ExportarBD_"+idxIdioma+".html"};
		new GuiGenerica(f, idxIdioma, obj, parObj, objRelacionados, acciones, opcGen);		
	}  

	/*-------------------------------------------------------------------------------------------
	 JJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJ
	 -------------------------------------------------------------------------------------------*/          
	/**
	 * 
	 * Metodos y validacion para probar la conexion...
	 * 
	 * @param gui      - GUI que invoca
	 * @param parametro - Parametro del metodo...
	 */
	public static void probarConexion(GuiGenerica gui, String parametro) {
		String fuente = gui.getTextGuiTextField(2,0);
		String usr = gui.getTextGuiTextField(2,1);
		String psw = gui.getTextGuiTextField(2,2); 
		// Only the source is required; user and password may be empty.
		if (fuente.length() > 0)
			ComConexion.probarConexion(f, "jdbc:odbc:"+fuente, "sun.jdbc.odbc.JdbcOdbcDriver", usr, psw); 
		else 
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[1][idxIdioma], null);
	}

	/*-------------------------------------------------------------------------------------------
	 JJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJ
	 -------------------------------------------------------------------------------------------*/          
	/**
	 * 
	 * Coloca los valores predefinidos del combobox de campos
	 * @param gui
	 */
	public static void seleccionarExportacion(GuiGenerica gui, int entidad, String parametro) {
		// Clearing runs before cantCampos is updated, so it empties every row of the previous
		// option. An option with no saved data then shows blank fields.
		cancelarExportarBD(gui, entidad, parametro);
		int idxCombo = gui.getIndiceCombo(2,0);
		// The new option may have fewer fields; later loops in this class use this count.
		cantCampos = contarCantidadCampos(idxCombo);
		// Colocando los campos 
		Object[] dato = new Object[cantCampos];
		for (int i = 0; i < cantCampos; i++) 
			dato[i] = camposExportar[idxCombo][i][2+idxIdioma];
		gui.cargarComboTabla(2,0,1,dato);
		// 1. Colocando los datos
		String sql = "SELECT * FROM ExportacionBD WHERE idxOpcion = "+idxCombo;
	    Object[] datoDia = cx.obtenerFilaQuery(sql, verConsola);
	    // Without a saved row for this option the form stays as cleared above.
	    if (datoDia != null && datoDia[0] != null) {
	    	gui.setTextGuiTextField(2,0,(String) datoDia[1]);
	    	gui.setTextGuiTextField(2,1,(String) datoDia[2]);
	    	gui.setTextGuiTextField(2,2,(String) datoDia[3]);
	    	gui.setTextGuiTextField(2,3,(String) datoDia[4]);
	    	gui.selectCheck(2,0,UtlGeneral.obtenerBooleanInt(Integer.parseInt((String) datoDia[5])));
	    	// 2. Colocando los campos...
	    	sql = "SELECT * FROM CamposExportacionBD WHERE idxOpcion = "+idxCombo+" ORDER BY idxOpcion, nroCampo";
	    	Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);
	    	// A single try around the loop: the first out-of-range read stops loading all later
	    	// rows, unlike the per-row catch used on startup.
	    	try {
		    	for (int fila = 0; fila < cantCampos; fila++) {
		    		if (datoTabla != null && datoTabla[fila] != null && datoTabla[fila][0] != null) {
			    		// Column 2 of the saved row is the index into this option's field list,
			    		// the same index guardarExportarBD stores.
			    		gui.setValorCelda(camposExportar[idxCombo][Integer.parseInt((String)datoTabla[fila][2])][2+idxIdioma], fila, 1, 2, 0); 
			    		gui.setValorCelda((String)datoTabla[fila][3], fila, 2, 2, 0);
			    		gui.setValorCelda((String)datoTabla[fila][4], fila, 3, 2, 0);
			    		gui.setValorCelda((String)datoTabla[fila][5], fila, 4, 2, 0);
		    		}
		    	}
		    	datoTabla = null;
	    	} catch (IndexOutOfBoundsException e) {}	
	    }
	}
	
	/**
	 * 
	 * Calcula la cantidad de campos valida en el array de campos...
	 * 
	 * @param idxCombo
	 * @return
	 */
	private static int contarCantidadCampos(int idxCombo) {
		int cant = 0;
		try {
			// Counting stops at the first entry whose column 2 is null, so fields after a gap are
			// ignored.
			while (cant < camposExportar[idxCombo].length && camposExportar[idxCombo][cant][2] != null) 
				cant++;
		} catch (Exception e) {
			// Se devuelve la cantidad contada hasta el error
		}
		// An idxCombo outside camposExportar is caught and returns 0.
		return cant;
	}

	/*-------------------------------------------------------------------------------------------
	FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF             
	 -------------------------------------------------------------------------------------------*/          
	/**
	 * 
	 * Elimina los datos de fila seleccionada
	 * 
	 * @param gui
	 * @param parametro
	 */
	public static void eliminarFilaSeleccionada(GuiGenerica gui, String parametro) {
		int fila = gui.getSelectedRow(2,0);
		// getSelectedRow gives a negative value when nothing is selected. Column 0 keeps the row
		// number.
		if (fila >= 0) 
			for (int i = 1; i < 5; i++) 
				gui.setValorCelda("",fila,i,2,0);		
	}	

	/*-------------------------------------------------------------------------------------------
	SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS              
	 -------------------------------------------------------------------------------------------*/
	// Validaciones...
	public static final String[][] VALIDAR = {
		{ // 0
        	"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la información deseada.</HTML>",
        	"<HTML>You must enter all the necessary data correctly.<BR>The wished information cannot be save.</HTML>"
		},
		{ // 1
			"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede probar la conexión a Base de Datos.</HTML>",
			"<HTML>You must enter all the necessary data correctly.<BR>The wished connection cannot be tested.</HTML>"
		}	
	};
	
	/**
	 * 
	 * Guarda en las opciones prestablecidas los detalles de exportacion...
	 * 
	 * @param gui
	 * @param entidad
	 * @param parametro
	 */
	public static void guardarExportarBD(GuiGenerica gui, int entidad, String parametro) {
		int idxOpcion = gui.getIndiceCombo(2,0);
		String fuente = gui.getTextGuiTextField(2,0);
		String usr = gui.getTextGuiTextField(2,1);
		String psw = gui.getTextGuiTextField(2,2); 
		String tabladestino = gui.getTextGuiTextField(2,3);
		String estado = String.valueOf(gui.isSelected(2,0));
		// Source and destination table are required; user and password may be empty.
		if (fuente.length() > 0 && tabladestino.length() > 0) {
			int cantidadCampos = 6;
			String[][] dato = new String[3][cantidadCampos+1];
			String tabla = "ExportacionBD";
			// Deleting first and inserting next replaces the option's single configuration row.
			String query = "DELETE FROM "+tabla+" WHERE idxOpcion = "+idxOpcion;
			cx.eliminarSql(query, debug);
			dato[0][0] = "INT"; 			// Opcion...
			dato[0][1] = "STRING";			// Fuente
			dato[0][2] = "STRING";			// usuario
			dato[0][3] = "STRING";			// clave
			dato[0][4] = "STRING";			// Tabla
			dato[0][5] = "INT";				// Enabled... 
			dato[0][6] = null;								
			// Datos...
			dato[1][0] = String.valueOf(idxOpcion);
			dato[1][1] = fuente;
			dato[1][2] = usr;
			dato[1][3] = psw;
			dato[1][4] = tabladestino;
			// estado is "true" or "false" from isSelected and is converted to the stored form.
			dato[1][5] = UtlGeneral.obtenerBooleanBD(estado);
			dato[1][6] = null;	
			// Parametros extras...
			for (int i = 0; i <= cantidadCampos; i++)
				dato[2][i] = null;
			// Insertando el dato...
			cx.insertar(tabla, dato, debug);
			dato = null;
			// 2. Ingresando los campos...
			cantidadCampos = 6;
			dato = new String[3][cantidadCampos+1];
			tabla = "CamposExportacionBD";
			// All field rows of the option are deleted before re-inserting, so cleared grid rows
			// disappear from the table.
			query = "DELETE FROM "+tabla+" WHERE idxOpcion = "+idxOpcion;
			cx.eliminarSql(query, debug);
			dato[0][0] = "INT"; 	// Opcion...
			dato[0][1] = "INT";		// Nro campo
			dato[0][2] = "INT";		// Campo
			dato[0][3] = "STRING";	// Campo tabla
			dato[0][4] = "STRING";	// Tipo
			dato[0][5] = "STRING";	// Formula si existe
			dato[0][6] = null;								
			// Datos...
			dato[1][0] = String.valueOf(idxOpcion);
			dato[1][6] = null;
			// Parametros extras...
			for (int i = 0; i <= cantidadCampos; i++)
				dato[2][i] = null;
			// Colocando los campos...
			try {
				// Uses the field count of the currently selected option.
				for (int fila = 0; fila < cantCampos; fila++) {
					// Rows with no field chosen are skipped.
					if (gui.getValorCelda(fila,1,2,0) != null && gui.getValorCelda(fila,1,2,0).length() > 0) {
						// Defaults for empty cells: target column "0", type STRING, empty formula.
						String campo = "0";	
						String tipo = "STRING";
						String formula = "";
						// The stored value is the field's position in the combo, which matches its
						// index in camposExportar.
						int idxCampo = gui.obtenerIndiceComboTabla(2, 0, 1, gui.getValorCelda(fila,1,2,0));
						if (gui.getValorCelda(fila,2,2,0) != null && gui.getValorCelda(fila,2,2,0).length() > 0)
							campo = gui.getValorCelda(fila,2,2,0);
						if (gui.getValorCelda(fila,3,2,0) != null && gui.getValorCelda(fila,3,2,0).length() > 0)
							tipo = gui.getValorCelda(fila,3,2,0);
						if (gui.getValorCelda(fila,4,2,0) != null && gui.getValorCelda(fila,4,2,0).length() > 0)
							formula = gui.getValorCelda(fila,4,2,0);
						// nroCampo comes from the grid number, so skipped rows leave gaps. If grid
						// rows 1 and 3 are saved, reloading places them in grid rows 0 and 1,
						// numbered 1 and 2.
						dato[1][1] = gui.getValorCelda(fila,0,2,0);
						dato[1][2] = String.valueOf(idxCampo);
						dato[1][3] = campo;
						dato[1][4] = tipo;
						dato[1][5] = formula;
						// Insertando el campo...
						cx.insertar(tabla, dato, debug);
					}
				}
				dato = null;	
				// The window closes only after all rows are inserted; an IndexOutOfBoundsException
				// leaves it open with the rows before the failure already inserted.
				gui.dispose();		
			} catch (IndexOutOfBoundsException  e) {}	
		} else
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][idxIdioma], null);
	}
	
	/*-------------------------------------------------------------------------------------------
    CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC         
    -------------------------------------------------------------------------------------------*/          
	/**
	 * 
	 * Limpia los campos de texto y las celdas de la tabla...
	 * 
	 * @param gui
	 * @param entidad
	 * @param parametro
	 */
	public static void cancelarExportarBD(GuiGenerica gui, int entidad, String parametro) {
		// Borrando las celdas de datos...
		gui.setTextGuiTextField(2,0, "");
	    gui.setTextGuiTextField(2,1, "");
	    gui.setTextGuiTextField(2,2, "");
	    gui.setTextGuiTextField(2,3, "");
	    gui.selectCheck(2,0, false);
	    // Clears only columns 1 to 4 of the current cantCampos rows; row numbers remain.
	    for (int fila = 0; fila < cantCampos; fila++) 
	    	for (int i = 1; i < 5; i++) 
	    		gui.setValorCelda("",fila,i,2,0);	
	}	
	
}
