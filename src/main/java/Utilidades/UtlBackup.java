package Utilidades;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Permite exportar o importar la información perteneciente a las tablas utilizando un esquema automático.
 * Utiliza el Modelo de Datos para generar un respaldo por separado con todas los datos generados en un archivo plano
 * fácilmente portable. También permite importar mediante el mismo esquema realizado sobre las clases de la base de datos */
public class UtlBackup implements Runnable
{
	/**
	 * Ends every value in the data and Conf files. The files carry no escaping, so the reader
	 * treats every '"' and '|' as a field end.
	 */
	final static char SEPARADOR = '|';
	static JFrame frame; // Padre
	ComConexion cx;
	static int id = 0; // Idioma a utilizar
	static boolean CONSOLA = true; // Consola
	/**
	 * run() reads these statics instead of instance fields. They must be set before the thread
	 * starts, and a second import started meanwhile overwrites them.
	 */
	static String[] tablasImp;
	static String[][][] camposImp;
	static String archivo;
	
  public static String[][] GENERAR = { { "Crear respaldo de datos", "Create backup"
  			},
  			{ "Respaldo de datos creado con éxito!", "Backup created successfuly"
  			},
  			{ "Archivo: ", "File: "
  			},
  			{ "Error!\nNo se pudo crear el respaldo de datos", "Error!\nBackup cannot be created"
  			},
  	};

  static String[][] OBTENER = { { "Obtener respaldo de datos", "Get backup"
  			},
  			{ "Esta acción borrará todos los datos actuales.", "This action will erase all actual data."
  			},
  			{ "¿Está seguro que desea cargar el archivo seleccionado?", "Are you sure you want to load selected file?"
  			},
  			{ "Respaldo de datos cargado con éxito!", "Backup loaded successfuly"
  			},
  			{ "Error!\nNo se pudo cargar el respaldo de datos", "Error!\nBackup cannot be loaded"
  			},
  			{ "Importando datos...", "Importing data..."
  			},
  			{ "Error! No se pudo importar un registro de la tabla ", "Error! One of the registers cannot be imported "
  			},
  	};
  
  /**
   * Written in place of a null column, and turned back into NULL on import.
   */
  private static final String NULO = "\\N"; // NULL en el archivo de respaldo
  private static boolean ejecutarMetodo = false;
  private static String clase = "";
  private static String metodo = "";

	public UtlBackup(ComConexion cx) {
		this.cx = cx;
	}

	/** Crea copias de respaldo de seguridad, permitiendo que el usuario escoja dónde quiere grabar
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto
	 * @param extensionSugerida La extensión del archivo a crear por defecto */
	public static void generarBackup(JFrame f, ComConexion cx, int idxIdioma, String extensionSugerida, boolean backupSilencioso, boolean consola)
	{
		generarBackup(f, cx, idxIdioma, ComModeloDatos.obtenerTablasImpExp(), extensionSugerida, backupSilencioso, consola);
	}

	/** Crea copias de respaldo de seguridad sólo sobre las tablas seleccionadas, permitiendo que el usuario escoja dónde quiere grabar
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto
	 * @param extensionSugerida La extensión del archivo a crear por defecto */
	public static void generarBackup(JFrame f, ComConexion cx, int idxIdioma, String[] tablas, String extensionSugerida, boolean backupSilencioso, boolean consola)
	{
		generarBackup(f, cx, idxIdioma, tablas, null, extensionSugerida, backupSilencioso, consola);
	}
    
	/** Crea copias de respaldo de seguridad sólo sobre las tablas seleccionadas, permitiendo que el usuario escoja dónde quiere grabar
     * Además agrega al archivo el mapa de campos que deben ser exportados
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto
	 * @param extensionSugerida La extensión del archivo a crear por defecto */
	public static void generarBackup(JFrame f, ComConexion cx, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, boolean backupSilencioso, boolean consola)
	{
		generarBackup(f, cx, idxIdioma, tablas, campos, extensionSugerida, "", backupSilencioso, consola);
	}
    
	/** Crea copias de respaldo de seguridad sólo sobre las tablas seleccionadas, permitiendo que el usuario escoja dónde quiere grabar
     * Además agrega al archivo el mapa de campos que deben ser exportados
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto
	 * @param extensionSugerida La extensión del archivo a crear por defecto */
	public static void generarBackup(JFrame f, ComConexion cx, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, String textoComentario, boolean backupSilencioso, boolean consola)
	{
		// The dot is added only when an extension is given.
		if (extensionSugerida.length() > 0)
			extensionSugerida = "." + extensionSugerida;
		if (textoComentario.length() > 0)
			textoComentario = "// " + textoComentario + " - Fecha: " + Fechas.obtenerFecha("dd/MM/yyyy hh:mm");
		// The default name is the yyyy_MM_dd date plus the extension.
		String nombreArchivo = Fechas.obtenerFecha("yyyy_MM_dd") + extensionSugerida;
		
		if (!backupSilencioso)
		{
			GuiInterfaces selArc = new GuiInterfaces();
			selArc.seleccionarArchivo(f, idxIdioma, null, nombreArchivo);
			nombreArchivo = selArc.obtenerArchivoSeleccionado();
		}
		// An empty name writes nothing.
		if (nombreArchivo.length() > 0)
		{
			// Both files are deleted and recreated so no older content is left. The field map
			// always lives beside the data file, with "Conf" appended to its name.
			ComArchivo.eliminarArchivo(nombreArchivo);
			ComArchivo.crearArchivo(nombreArchivo);
			ComArchivo.eliminarArchivo(nombreArchivo + "Conf");
			ComArchivo.crearArchivo(nombreArchivo + "Conf");

			try (ComArchivo backup = new ComArchivo(nombreArchivo, "rw");
				ComArchivo confBackup = new ComArchivo(nombreArchivo + "Conf", "rw")) {
				if (textoComentario.length() > 0)
					backup.escribirLinea(textoComentario);
	            for (int t = 0; t < tablas.length; t++)
	            {
	        		String query = "SELECT * FROM " + tablas[t];
		        	Object[][] reg = cx.obtenerFilasQuery(query, false);
	            	// Rows end at the first null row or at the first row whose first column is
	            	// null.
	            	for (int fila = 0; reg[fila] != null && reg[fila][0] != null; fila++)
					{
						// Record format is "table" followed by each value and a '|'. A row 7,
						// null, abc of table t becomes "t"7|\N|abc|.
						String linea = '"' + tablas[t] + '"';
		            	for (int col = 0; col < reg[fila].length; col++)
			                linea = linea + (reg[fila][col] == null ? NULO : (String)reg[fila][col]) + SEPARADOR;
		                // Line breaks inside values are replaced so each record stays on one line,
		                // matching the line-by-line reader in run().
		                linea = linea.replace('\n', ' ');
		                linea = linea.replace('\r', ' ');
		                backup.escribirLinea(linea);
					}
	            	if (campos != null)
	            		try {
							String linea = '"' + tablas[t] + '"';
		            		// Stops at the first null field name.
		            		for (int i = 0; i < campos[t].length && campos[t][i][0] != null; i++)//sin los campos vacios de relleno
			                    linea = linea + campos[t][i][0] + SEPARADOR;
				            confBackup.escribirLinea(linea);
	            		} catch (Exception ex) { System.err.println("Error exportando archivo en tabla " + tablas[t]); }
	            }
				backup.cerrarArchivo();
	            confBackup.cerrarArchivo();
	            GuiMensajes.abrirMensajeInfo(f, idxIdioma, GENERAR[0][idxIdioma], GENERAR[1][idxIdioma], "<" + GENERAR[2][idxIdioma] + nombreArchivo + ">");
			} catch (Exception e) {
				if (!backupSilencioso)
					GuiMensajes.abrirMensajeInfo(f, idxIdioma, GENERAR[0][idxIdioma], GENERAR[3][idxIdioma], null);
				if (consola)
					e.printStackTrace(); 
			}
		}
	}

	/** Importa datos desde archivos de respaldo hacia la base de datos, borrando todos los anteriores y permitiendo que el usuario seleccione el archivo a utilizar para importar
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto */
	public static void obtenerBackup(JFrame f, ComConexion cx, int idxIdioma, String extensionSugerida, boolean consola)
	{
		obtenerBackup(f, cx, idxIdioma, ComModeloDatos.obtenerTablasImpExp(), ComModeloDatos.obtenerCamposImpExp(), extensionSugerida, consola);
	}

	/** Importa datos desde archivos de respaldo hacia la base de datos, borrando todos los anteriores y permitiendo que el usuario seleccione el archivo a utilizar para importar
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto */
	public static void obtenerBackup(JFrame f, ComConexion cx, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, boolean consola)
	{
            UtlBackup.obtenerBackup(f, cx, idxIdioma, tablas, campos, extensionSugerida, false, "", "", consola);
	}

	/** Importa datos desde archivos de respaldo hacia la base de datos, borrando todos los anteriores y permitiendo que el usuario seleccione el archivo a utilizar para importar
     * luego llama a un método de la clase seleccionada en parámetro
	 * @param f Una referencia al JFrame padre
	 * @param cx Referencia a la conexión con la base de datos
	 * @param idxIdioma El idioma a utilizar por defecto */
	public static void obtenerBackup(JFrame f, ComConexion cx, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, boolean ejecutaMetodoAlFinalizar, String claseAejecutar, String metodoAejecutar, boolean consola)
	{
            ejecutarMetodo = ejecutaMetodoAlFinalizar;
            clase = claseAejecutar;
            metodo = metodoAejecutar;
		GuiInterfaces selArc = new GuiInterfaces();
		selArc.seleccionarArchivo(f, idxIdioma, null);
		String nombreArchivo = selArc.obtenerArchivoSeleccionado();
		
		if (nombreArchivo.length() > 0)
		{
			GuiInterfaces.hacerPregunta(f, idxIdioma, 
					OBTENER[1][idxIdioma] + 
					OBTENER[2][idxIdioma]
							);
			// The actual import runs on its own thread only after the user confirms.
			if (GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI)
			{
		        frame = f;
		        id = idxIdioma;
		        tablasImp = tablas;
		        camposImp = campos;
		        archivo = nombreArchivo;
		        CONSOLA = consola;
		        Thread hiloProceso = new Thread(new UtlBackup(cx));
		        hiloProceso.start();
			}
		}
	}

    @Override
	public void run()
	{
        // Borra todos los datos existentes
        int[] longCampos = new int[tablasImp.length + 1];
        // The extra slot holds -1 so it never exceeds a real field count.
        longCampos[tablasImp.length] = -1;
        for (int t = 0; t < tablasImp.length; t++)
        {
            longCampos[t] = camposImp[t].length;
        	String borra = "DELETE FROM " + tablasImp[t];
        	// Rows are deleted before either file is opened, so they are gone even if reading or
        	// inserting fails later.
        	cx.eliminarSql(borra);
        }

		// Importa la configuración de importarExportar desde el archivo Conf
        FileReader frTablas;
        String linea;
		Map<String,String[]> tablas = new HashMap<String,String[]>();
		boolean usaModeloDeDatos = true;
		try {
			frTablas = new FileReader(archivo + "Conf");
			BufferedReader lectorTablas = new BufferedReader(frTablas);
			linea = lectorTablas.readLine();
			int max = UtlGeneral.obtenerMaximo(longCampos);
			while (linea != null)
			{
				// Lines starting with "//" are comments and are skipped.
				if (linea.length() > 2 && !linea.substring(0, 2).equalsIgnoreCase("//"))
				{
					String tabla = "";
					boolean esLaTabla = true;
					// Sized to the largest field count among the imported tables. Further fields
					// on a line are dropped by the j < max check.
					String[] camposTabla = new String[max+1];
					if (linea.length() > 1)
					{
						int col = 0;
						int j = 0;
						// The first token, between the quotes, is the table name. Every later
						// token up to a '|' is a field name.
						if (linea.charAt(col) == '"')
						{
			    			col++;
							String campo = "";
							while (col < linea.length() && j < max)
							{
								if (linea.charAt(col) != '"' && linea.charAt(col) != SEPARADOR)
									campo = campo + linea.charAt(col);
								else
								{
				                	if (esLaTabla)
			                		{
				                		tabla = campo;
				                		esLaTabla = false;
			                		}
				                	else 
			                		{
			                			camposTabla[j] = campo;
						                j++;
			                		}
									campo = "";
								}
								col++;
							}
						}
					}
					tablas.put(tabla, camposTabla);
					camposTabla = null;
				}
				linea = lectorTablas.readLine();
			}
			lectorTablas.close();
		} catch (Exception ex) { usaModeloDeDatos = false; }

		final int PORCENTAJE_SIGUIENTE_PASO = 0;
		GuiBarraProceso barraImportacion = new GuiBarraProceso(frame, id);
		// Hilo de la barra de progreso de la importación
		Thread hilo = new Thread(barraImportacion);
		// Runs the progress bar at top priority so it keeps updating during the import.
		hilo.setPriority(Thread.MAX_PRIORITY);
		hilo.start();
		double porcentajeAvance = 0;
		double porcentaje = 0;
		int filas = ComArchivo.contarLineasArchivo(archivo, 1, PORCENTAJE_SIGUIENTE_PASO);
		// Each line adds an equal share. With 400 lines, each adds 0.25 percent.
		porcentajeAvance = (double)100 / (double)filas;
		
        String tabla = "";
		String[][] archivoBackup = null;
		try (BufferedReader lector = new BufferedReader(new FileReader(archivo))) {
			linea = lector.readLine();
			int max = UtlGeneral.obtenerMaximo(longCampos);
			while (linea != null)
			{
				tabla = "";
				boolean esLaTabla = true;
				// Row 0 receives column 1 of the field map for this table, and row 1 receives the
				// values read from the line.
				archivoBackup = new String[3][max+1];
				String[] camposTabla = new String[max+1];
				String[] camposImportar = new String[max+1];
				if (linea.length() > 1)
				{
					int col = 0;
					int j = 0;
					// Parsed the same way as the Conf lines, but values go into archivoBackup[1].
					if (linea.charAt(col) == '"')
					{
		    			col++;
						String campo = "";
						while (col < linea.length() && j < max)
						{
							if (linea.charAt(col) != '"' && linea.charAt(col) != SEPARADOR)
								campo = campo + linea.charAt(col);
							else
							{
			                	if (esLaTabla)
		                		{
			                		tabla = campo;
			                		esLaTabla = false;
		                		}
			                	else 
		                		{
		                			archivoBackup[1][j] = campo;
					                j++;
		                		}
								campo = "";
							}
							col++;
						}
					}
				}
				for (int idxMod = 0; idxMod < tablasImp.length; idxMod++)
	                if (tablasImp[idxMod].equals(tabla))
	            	{
	            		try {
							for (int i = 0; i < camposImp[idxMod].length; i++)
	                        {
	                            if (usaModeloDeDatos)
	                                camposTabla[i] = camposImp[idxMod][i][0];
								archivoBackup[0][i] = camposImp[idxMod][i][1];
							}
	            		} catch (Exception es) {es.printStackTrace();}
	            		// Setting idxMod to the length ends the loop after the first matching
	            		// table.
	            		idxMod = tablasImp.length;
	            	}
	        	if (usaModeloDeDatos && tablas.get(tabla) != null) // sin campos en el Conf se insertan por posicion
	                camposImportar = (String[])tablas.get(new String(tabla));
	            else camposImportar = camposTabla = null;
	            for (int i = 0; i < archivoBackup[1].length; i++)
	            	if (NULO.equals(archivoBackup[1][i])) // NULL de la base: se inserta como NULL
	            		archivoBackup[0][i] = archivoBackup[1][i] = "NULL";
	                
				int error = cx.insertar(tabla, camposTabla, camposImportar, archivoBackup, true);
				
				// A failed row is logged to the console and the import continues with the next
				// line.
				if (error > 0)
				{
					String mensaje = OBTENER[6][id] + tabla + " (  ";
		            for (int i = 0; i < archivoBackup[1].length; i++)
		                mensaje = mensaje + (String)archivoBackup[1][i] + "  ";
		            mensaje = mensaje + ")";
	            	UtlGeneral.escribirMensajeEnConsola(mensaje, 0, 0, true);
				}
				linea = lector.readLine();
				porcentaje += porcentajeAvance;
				barraImportacion.valorizaBarra((int)porcentaje, "[" + (int)porcentaje + " %] - " + OBTENER[5][id]);
				camposTabla = camposImportar = null;
			}
        	
            // Ejectuta el metodo
            if (ejecutarMetodo)
            {
                Method m; 
                if (metodo.length() > 0)
                {
                    try {
                        // The method must be declared in clase with a single String parameter, and
                        // it is called with an empty string. The target passed to invoke is not an
                        // instance of clase, so only a static method can be called this way.
                        Object[] argumento = { new String("") };
                        Class[] args = { String.class };
                        m = Class.forName(clase).getDeclaredMethod(metodo, args);
                        m.invoke(String[].class, argumento);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        	
			barraImportacion.cerrar();
			lector.close();

            GuiMensajes.abrirMensajeInfo(frame, id, OBTENER[0][id], OBTENER[3][id], null);
            tablas = null;

            // Solicita la ejecución del recolector de basura
            System.gc();
		} catch (Exception e) {
        	GuiMensajes.abrirMensajeInfo(frame, id, OBTENER[0][id], OBTENER[4][id], null);
        	if (CONSOLA)
        		e.printStackTrace();
		}
	}

}
