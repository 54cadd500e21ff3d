package Comunicaciones;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import Utilidades.UtlGeneral;

import java.sql.SQLException;
import java.util.Arrays;

import javax.swing.JFrame;

/**
 * All state is static. The overloads without connection or frame arguments use values set by
 * instanciarParametros(JFrame, ComConexion, int, String, String).
 */
public class	ComModeloDatos
{
	
//======================================================================================
//	Valores utilizados internamente.
//======================================================================================
				static	JFrame		frame		= null;
				/**
				 * Null until instanciarParametros stores a connection. configurarEntidades checks
				 * this before opening its window.
				 */
				static	ComConexion	cn			= null;
				static	int			id			= 0;
				static	String		tablaModeloEntidades	= "";
				static	String		tablaCampos				= "";
	
//======================================================================================
//	Arreglos que contienen el formato del modelo de datos del sistema.
//	En la primer dimension se indica la entidad, en la segunda el campo
//	Y en la tercera se indican los siguientes datos:
//	[][][0]	--> Nombre asignado al campo en el modelo de datos.
//	[][][1]	--> Tipo de dato del campo.
//	[][][2]	--> Longitud del campo.
//	En el campo del modelo de datos los tipos de datos se indican:
//	STRING	- Cadena
//	INT		- Entero
//	DEC		- Decimal
//	BOO		- Booleano
//	DATE	- Fecha
//	IMAGE	- Imagen
//======================================================================================
			public	static	final	int		CON			= 100;
			public	static	final	int		CON_IDIOMA	= 10;
			
			/**
			 * Every cell is text; counts and limits are parsed with Integer.parseInt each time
			 * they are used.
			 */
			public	static	String[][]			ModeloEntidades		= new String[0][];		// [ent][(0)codigo / (1)tabla / (2)cant campos / (3)cant claves / (4)cant max de registros]
			/**
			 * Fields are in model order, with keys first; the longest entity sets the second
			 * dimension.
			 */
			public	static	String[][][]		ModeloDatos			= new String[0][][];	// [ent][campo][(0)nombre / (1)tipo / (2)longitud]
			public	static	String[][]			EntidadesNovedades	= new String[0][];
			public	static	String[]			tablasImpExp;
			public	static	String[][][]		camposImpExp;
			
			public	static	final	int		NOV_B	=   0;
			public	static	final	int		NOV_AM	=  10;
			
			static	String	T_STR		= "STRING";
			static	String	T_INT		= "INT";
			static	String	T_DEC		= "DEC";
			static	String	T_BOO		= "BOO";
		
			/**
			 * Rows are messages and columns are languages, so idxIdioma must be 0 or 1.
			 */
			private	static	final	String[][]	ERRORES	=
			{
				{	"<HTML>El código ingresado ya existe.<BR>No se pudo grabar la información ingresada.</HTML>",
					"<HTML>Entered code exist.<BR>Can´t save entered information.</HTML>"	},
			};
			
//======================================================================================
//	Metodo que instancia las matrices del modelo de datos.
//======================================================================================
		public	static void instanciarMatrices
		(
			String[][]		modeloEnt,
			String[][]		entidades,
			String[][][]	modeloDat
		)
		{	ModeloEntidades		= modeloEnt;
			// The arrays are kept by reference; the caller's arrays become the model.
			EntidadesNovedades	= entidades;
			ModeloDatos			= modeloDat;
		}

//======================================================================================
//	Metodos que agregan un registro a la base de datos.
//	La consola de depuracion se muestra si el ultimo parametro del
//	metodo es verdadero.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static int agregarRegistro
		(
			ComConexion	cx,
			int			codEntidad,
			String[]	campo,
			boolean		modificaSiExiste,
			boolean		consola
		)
		{	return agregarRegistro(frame, cx, id, obtenerIndiceEntidad(codEntidad), campo, modificaSiExiste, consola);
		}
		//--------------------------------------------------------------------------------------
		public	static int agregarRegistro
		(
			ComConexion	cx,
			String		tablaEntidad,
			String[]	campo,
			boolean		modificaSiExiste,
			boolean		consola
		)
		{	return agregarRegistro(frame, cx, id, obtenerIndiceEntidad(tablaEntidad), campo, modificaSiExiste, consola);
		}
	/**	Agrega un registro al correspondiente indice de la base de datos.
	 *@param	f				Marco a partir del cual se ejecuta esta funcion.
	 *@param	cx				Conexion a la base de datos.
	 *@param	idxIdioma		Indice del idioma que se utiliza en el sistema.
	 *@param	idxEntidad		Indice de la tabla a la que agregara el registro.
	 *@param	campo			Campos coresspondientes al regisrtro a agregar.
	 *@param	modificaSiExiste	Indica si se debe modificar el registro en caso de que ya exista.
	 *@param	consola		Flag para mostrar datos en la consola.
	 *@return	200 si no se agrego por ya existir o el numero de error.		*/
		//--------------------------------------------------------------------------------------
		public	static	int agregarRegistro
		(	JFrame		f,
			ComConexion	cx,
			int			idxIdioma,
			int			idxEntidad,
			String[]	campo,
			boolean		modificaSiExiste,
			boolean		consola
		)
		{	return agregarRegistro(f, cx, idxIdioma, idxEntidad, campo, true, modificaSiExiste, consola);
		}
		//--------------------------------------------------------------------------------------
		public	static	int agregarRegistro
		(	JFrame		f,
			ComConexion	cx,
			int			idxIdioma,
			int			idxEntidad,
			String[]	campo,
			boolean		verValidaciones,
			boolean		modificaSiExiste,
			boolean		consola
		)
		{	try
			{	int		i				= 0;
				int		error			= 0;
				int		cantCampos		= Integer.parseInt(ModeloEntidades[idxEntidad][2]);
				// One column more than the fields. It is set to null after the loop, the same
				// trailing null used by every matrix passed to the connection here.
				String[][]	dato		= new String[3][cantCampos + 1];
				String	tablaInsert		= ModeloEntidades[idxEntidad][1];

				for (;i < cantCampos;i++)
				{	dato[0][i]	= ModeloDatos[idxEntidad][i][1];
					// campo must hold at least cantCampos values in model order.
					dato[1][i]	= campo[i];
					dato[2][i]	= null;
				}
				dato[0][i]	= null; dato[1][i]	= null; dato[2][i]	= null;

				error	= cx.insertar(tablaInsert, dato, consola);
				// The first cantClaves values of campo are used as the key, so key fields must
				// come first in the model. The method still returns the duplicate-key code after
				// the update.
				if (error == ComConexion.ERROR_CLAVE_DUPLICADA && modificaSiExiste)
				{	int	cantClaves			= Integer.parseInt(ModeloEntidades[idxEntidad][3]);
					String[]	clave		= new String[cantClaves];
					for (i = 0;i < cantClaves;i++) clave[i] = campo[i];
					modificarRegistro(cx, idxEntidad, clave, campo, consola);
				}
				else if (error == ComConexion.ERROR_CLAVE_DUPLICADA && verValidaciones)
				{	GuiMensajes.abrirMensajeValidacion(f, idxIdioma, ERRORES[0][idxIdioma], null);}

				return error;
			}
			catch (Exception e)
			{	System.out.println("Error! revise el modelo de datos");
				// Any exception gives -1. This includes an entity index equal to
				// ModeloEntidades.length (not found), a non-numeric count, or a campo array
				// shorter than the field count.
				return -1;
			}
		}

//======================================================================================
//	Metodo utilizado para actualizar los datos del modelo de datos en la base de datos.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static void cargarModeloDatos
		(	ComConexion	cx,
			int			entidad,
			String		modelo,
			int			registros,
			int[]		longitud
		)
		{	String	sql		= "UPDATE Entidades SET cantRegistros = " + registros + " WHERE codEntidad = " + entidad + " AND modelo = '" + modelo + "'";
			// The record count is updated before, and independently of, the field lengths.
			cx.modificar(sql, false);
			int i = 0;
			try
			{	// Recorre las longitudes hasta que se agota el arreglo.
				// This loop has no end test of its own and stops only when longitud[i] throws past
				// the end of the array; the empty catch absorbs that and any error from modificar.
				// Negative lengths are skipped, and nroCampo is 1-based, so longitud[0] updates
				// field 1.
				for (;i >= 0;i++)
					if (longitud[i] >= 0)
					{	sql	= "UPDATE ModDatos SET longCampo = " + longitud[i] + " WHERE codEntidad = " + entidad + " AND modelo = '" + modelo + "' AND nroCampo = " + (i + 1);
						cx.modificar(sql, false);
					}
			}
			catch (Exception e) {}
		}

//======================================================================================
//	Metodo utilizado para grabar un parametro en la base de datos.
//======================================================================================
		public static void cargarParametro
		(	ComConexion	cx,
			int			tipo,
			int			numero,
			int			usuario,
			String		valor
		)
		{	try
			{	String	sql	= "INSERT INTO Parametros VALUES(?, ?, ?, ?)";
				// Insert first; any non-zero result is taken to mean the row exists, and it is
				// updated instead.
				int	error	= cx.insertarSql(sql, false, tipo, numero, usuario, valor);
				if (error != 0)
				{	sql	= "UPDATE Parametros SET valor = ? WHERE tpoParametro = ? AND nroParametro = ? AND codUsuario = ?";
					// Arguments follow placeholder order: valor for the SET clause first, then the
					// three key columns.
					cx.modificar(sql, false, valor, tipo, numero, usuario);
				}
			}
			catch (Exception e) {e.printStackTrace();}
		}

//======================================================================================
//	Metodos utilizados para eliminar un registro de una tabla de la base de datos.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static	void eliminarRegistro(int codEntidad, String[] clave, boolean consola)
		{	eliminarRegistro(cn, obtenerIndiceEntidad(codEntidad), clave, consola);
		}
		//--------------------------------------------------------------------------------------
		public	static	void eliminarRegistro(String tablaEntidad, String[] clave, boolean consola)
		{	eliminarRegistro(cn, obtenerIndiceEntidad(tablaEntidad), clave, consola);
		}
		//--------------------------------------------------------------------------------------
		public	static	void eliminarRegistro(ComConexion cx, int idxEntidad, String[] clave, boolean consola)
		{	int	i				= 0;
			boolean	sigue		= true;
			int cantClaves		= Integer.parseInt(ModeloEntidades[idxEntidad][3]);
			// Rows: field name, type, connector, key value, null.
			String[][]	dato	= new String[5][cantClaves + 1];
			String	tablaDelete	= ModeloEntidades[idxEntidad][1];

			// Stops at the first null key, so only the leading non-null keys take part in the
			// delete condition.
			while (i < cantClaves && sigue)
				if (clave[i] != null)
				{	dato[0][i]	= ModeloDatos[idxEntidad][i][0];
					dato[1][i]	= ModeloDatos[idxEntidad][i][1];
					dato[2][i]	= "AND";
					dato[3][i]	= clave[i];
					dato[4][i]	= null;
					i++;
				}
				else
				{	for (int j = 0;j < 5;j++) dato[j][i] = null;
					sigue	= false;
				}
			// Clears the connector of the last key used so no trailing AND is left. Requires
			// clave[0] to be non-null; otherwise i is 0 and this index is -1.
			dato[2][i - 1]	= "";
			dato[0][i] = null; dato[1][i] = null; dato[2][i] = null; dato[3][i] = null; dato[4][i] = null;

			cx.eliminar(tablaDelete, dato, consola);
		}
		
//======================================================================================
//	Metodo para obtener el modelo de datos dependiendo del modelo de novedades que posee el sistema.
//======================================================================================
		/** Instancia las entidades del sistema.
		 * @param	cx		Conexion a utilizar.
		 * @param		modelos		Matriz con todos los modelos del sistema.
		 */
		public	static	void instanciarModeloDatos
		(	ComConexion	cx,
			String[][]	modelos
		)
		{	String	queryEntidades		= "SELECT codEntidad, modelo, cantRegistros FROM Entidades ORDER BY codEntidad";
			String	queryModDatos		= "SELECT nroCampo, longCampo FROM ModDatos WHERE codEntidad = ";
			String	whereModDatos		= " AND modelo = '";
			int		tempMax				= 0;
			int		tempEnt				= 0;
			int		idxEnt				= 0;
			cx.ejecutarQuery(queryEntidades, false);
			try
			{	while (cx.rs.next())
				{	int		codEnt		= cx.rs.getInt(1);
					String	mod			= cx.rs.getString(2);
					int		max			= cx.rs.getInt(3);
					if (codEnt != tempEnt)
					{	tempEnt			= codEnt;
						tempMax			= 0;
						idxEnt			= 0;
						boolean	sigue	= true;
						// Linear search by code; idxEnt is incremented once more after the match,
						// and the decrement below undoes that. If no code matches, idxEnt ends at
						// ModeloEntidades.length - 1.
						while (sigue && idxEnt < ModeloEntidades.length)
						{	if (codEnt == Integer.parseInt(ModeloEntidades[idxEnt][0])) sigue = false;
							idxEnt++;
						}
						idxEnt--;
					}

					// Column [4] keeps the largest cantRegistros over all modelo rows of one
					// entity. tempMax restarts at 0 per entity, so a maximum of 0 never overwrites
					// [4].
					if (max > tempMax)
					{	tempMax	= max;
						ModeloEntidades[idxEnt][4] = String.valueOf(tempMax);
					}
					
					// The field lengths are read through rsTemp so that the outer loop can keep
					// advancing cx.rs.
					cx.ejecutarQuerySecundario(queryModDatos + codEnt + whereModDatos + mod + "'", false);
					while (cx.rsTemp.next())
					{	int	idxModelo	= 0;
						int	nroCampo	= cx.rsTemp.getInt(1) - 1;
						String	longitud	= cx.rsTemp.getString(2);
						// modelos rows are {model name, slot index}, compared ignoring case; the
						// last match wins, and idxModelo stays 0 when no name matches.
						for (int j = 0;j < modelos.length;j++) if (modelos[j][0].equalsIgnoreCase(mod)) idxModelo = Integer.parseInt(modelos[j][1]);
						ModeloDatos[idxEnt][nroCampo][idxModelo] = longitud;
					}
				}
			}
			catch (SQLException ex) {cx.analizarExcepcion(ex, "instanciarModeloDatos(1)", false);}
		}
		
//======================================================================================
//	Retorna el idioma del sistema configurado en la base de datos.
//======================================================================================
		public	static final	String[][]	VALIDAR	=
		{	{ "El idioma ha sido cambiado. El sistema se cerrará.",
			  "The language has been changed. The system will be closed." },
			{ "<HTML>Se ha excedido la cantidad máxima de registros permitida.<BR>Debe eliminar registros o reconfigurar el modelo.</HTML>" ,
			  "<HTML>The Maxima amount of registries allowed has exceeded.<BR>It must eliminate registries or reshape the model.</HTML>" }};
		//--------------------------------------------------------------------------------------
		/** Instancia los parametros principales del sistema.
		 * @param	f		Marco sobre el que se ejecuta la validacion.
		 * @param	cx		Conexion a utilizar.
		 * @param	idxIdioma	Indice del idioma utilizado por el sistema.
		 * @param	validar		True si se valida el cambio de idioma, cerrando el sistema si cambio.
		 * @return	Idioma actual del sistema.
		 */
		public	static	int	instanciarParametros
		(	JFrame f,
			ComConexion	cx,
			int idxIdioma,
			boolean validar
		)
		{	int			nuevoIdioma			= 0;
			try
			{	String	sql		= "SELECT valor FROM Parametros WHERE tpoParametro = " + CON + " AND nroParametro = " + CON_IDIOMA + " AND codUsuario = 0";
				// Language is the parameter of type CON (100), number CON_IDIOMA (10), user 0.
				nuevoIdioma		= Integer.parseInt(cx.obtenerString(sql));
				if (validar && nuevoIdioma != idxIdioma)
				{	GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][nuevoIdioma], null);
					cx.cierraConexion();
					// Ends the whole process after closing the connection.
					System.exit(0);
				}
			}
			catch (Exception e) {}
			// Any failure (missing row, non-numeric value) returns 0.
			return nuevoIdioma;
		}
		
//======================================================================================
//	Metodos que modifican un registro determinado. Se recive la tabla en la que se debe
//	 modificar el registro, las claves del registro y los datos del mismo.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static	void modificarRegistro
		(
			ComConexion	cx,
			int			tabla,
			String[]	clave,
			String[]	campo,
			boolean		consola
		)
		{	int	i					= 0;
			int cantClaves			= Integer.parseInt(ModeloEntidades[tabla][3]);
			int cantCampos			= Integer.parseInt(ModeloEntidades[tabla][2]);
			String[][]	datoClave	= new String[5][cantClaves + 1];
			// Rows: field name, type, new value, null.
			String[][]	datoCampo	= new String[4][cantCampos + 1];
			String	tablaUpdate		= ModeloEntidades[tabla][1];
			
			for (;i < cantClaves;i++)
			{	datoClave[0][i]	= ModeloDatos[tabla][i][0];
				datoClave[1][i]	= ModeloDatos[tabla][i][1];
				datoClave[2][i]	= " AND ";
				datoClave[3][i]	= clave[i];
				datoClave[4][i]	= null;
			}//se recorren las claves en este FOR.
			// Same trailing-connector clearing as in eliminarRegistro. It needs at least one key
			// in the model.
			datoClave[2][i - 1]	= "";
			datoClave[0][i] = null; datoClave[1][i] = null; datoClave[2][i] = null; datoClave[3][i] = null; datoClave[4][i] = null;
			
			// Non-key fields start right after the keys. Example: 5 fields and 2 keys put
			// campo[2..4] into columns 0..2 of datoCampo, and column 3 is left null.
			i	= cantClaves;
			int	ind	= 0;
			while (i < cantCampos)
			{	datoCampo[0][ind]	= ModeloDatos[tabla][i][0];
				datoCampo[1][ind]	= ModeloDatos[tabla][i][1];
				datoCampo[2][ind]	= campo[i];
				datoCampo[3][ind]	= null;
				i++;ind++;
			}
			datoCampo[0][ind]	= null; datoCampo[1][ind]	= null; datoCampo[2][ind]	= null; datoCampo[3][ind]	= null;
			
			cx.modificar(tablaUpdate, datoClave, datoCampo, consola);
		}

//======================================================================================
//	Metodos que obtienen los registro de las tablas.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static	String[] obtenerRegistro
		(	ComConexion	cx,
			int			tabla,
			String[]	clave
		)
		{	return	obtenerRegistro(cx, tabla, clave, false);
		}
		//--------------------------------------------------------------------------------------
		public	static	String[] obtenerRegistro
		(	ComConexion	cx,
			int			tabla,
			String[]	clave,
			boolean		consola
		)
		{	int	cantCampos			= Integer.parseInt(ModeloEntidades[tabla][2]);
			int cantClaves			= Integer.parseInt(ModeloEntidades[tabla][3]);
			// SELECT * columns are read by position, so the table's column order must match the
			// model's field order.
			String[]	resultado	= new String[cantCampos];
			String	query			= "SELECT * FROM " + ModeloEntidades[tabla][1] + " WHERE ";

			for (int i = 0;i < cantClaves;i++)
			{	query	+= ModeloDatos[tabla][i][0] + " = ?";
				// Empty key values are sent as "0". This writes into the caller's array.
				if (clave[i].length() == 0) clave[i] = "0";
				query	+= " AND ";
			}
			// Strips the final " AND " (5 characters) added by the loop.
			query	= query.substring(0, query.length() - 5);
			if (consola) System.out.println(query);
			// Only the first cantClaves values are bound, matching the placeholders built above.
			cx.ejecutarQuery(query, false, Arrays.copyOf(clave, cantClaves));
			try
			{	if (cx.rs != null && cx.rs.next())
				{	for (int i = 0;i < cantCampos;i++)
						resultado[i]	= cx.rs.getString(i+1);
				}
				else
					resultado	= null;
			}
			catch (SQLException ex) {if (consola) ex.printStackTrace();cx.analizarExcepcion(ex, "obtenerRegistro()", false);}

			// Null when no row matches. After an SQLException, the partially filled array is
			// returned.
			return resultado;
		}
		//--------------------------------------------------------------------------------------
		public	static	String[][] obtenerRegistros
		(	ComConexion	cx,
			int			tabla,
			String		where
		)
		{	int	cantRegistros		= cx.obtenerCantRegistros(ModeloEntidades[tabla][1]);
			int cantCampos			= Integer.parseInt(ModeloEntidades[tabla][2]);
			// Sized by the row count of the whole table plus one row of nulls that marks the end.
			// A where clause can only reduce the rows actually filled.
			String[][]	resultado	= new String[cantRegistros + 1][cantCampos];
			String	query			= "SELECT * FROM " + ModeloEntidades[tabla][1];
			
			// where is appended verbatim after a space, so it must carry its own WHERE or ORDER BY
			// keyword.
			if (where != null && where.length() > 0) query	+= " " + where;

			cx.ejecutarQuery(query);
			int		fila	= 0;
			try
			{	while (cx.rs.next())
				{	for (int i = 0;i < cantCampos;i++)
						resultado[fila][i]	= cx.rs.getString(i+1);
					fila++;
				}
				// Null row marking the end of the data.
				for (int i = 0;i < cantCampos;i++)
					resultado[fila][i]	= null;
			}
			catch (SQLException ex) {cx.analizarExcepcion(ex, "obtenerRegistros()", false);}

			return resultado;
		}

//======================================================================================
//	Metodo que valida si el limite de registros no fue superado.
//======================================================================================
		//--------------------------------------------------------------------------------------
		public	static	boolean validarLimiteRegistros
		(	ComConexion	cx,
			int			entidad,
			boolean		muestraMensaje,
			int			idxIdioma,
			JFrame		f
		)
		{	boolean	limiteExcedido	= false;
			int	cantRegistros		= cx.obtenerCantRegistros(ModeloEntidades[entidad][1]);
			// Reaching the maximum already counts as exceeded. Column [4] is null until
			// instanciarModeloDatos fills it, and parseInt then throws.
			if (cantRegistros  >= Integer.parseInt(ModeloEntidades[entidad][4]))
			{	limiteExcedido	= true;
				if (muestraMensaje) GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[1][idxIdioma], null);
			}
			else
				limiteExcedido	= false;

			return limiteExcedido;
		}
		
//======================================================================================
//	Metodos que obtienen los datos necesarios para completar una tabla o carga de datos.
//======================================================================================
		//--------------------------------------------------------------------------------------
		/** Carga los valores a utilizar para obtener las entidades del sistema.
		 * @param	f		Ventana sobre la cual ejecutar la validacion.
		 * @param	cx		Conexion a utilizar.
		 * @param	idxIdioma	Idioma con el que comienza el sistema.
		 * @param	tablaEntidades	Nombre de la tabla donde figuran las entidades.
		 * @param	tablaCamposEntidades	Nombre de la tabla donde figuran los datos de cada campo de la entidad.
		 */
		public	static	void instanciarParametros
		(	JFrame f,
			ComConexion	cx,
			int			idxIdioma,
			String		tablaEntidades,
			String		tablaCamposEntidades
		)
		{	frame							= f;
			cn								= cx;
			id								= idxIdioma;
			tablaModeloEntidades			= tablaEntidades;
			tablaCampos						= tablaCamposEntidades;
		}
		//--------------------------------------------------------------------------------------
		public	static	void instanciarModelo()
		{	int		cantEntidades	= cn.obtenerCantRegistros(tablaModeloEntidades);
			Object[]	campos		= cn.obtenerFilaQuery("SELECT MAX(cantCampos) FROM " + tablaModeloEntidades, false);
			int		maxCampos		= 0;
			// MAX(cantCampos) sets the second dimension for every entity; with no rows it stays 0.
			if (campos != null && campos[0] != null) maxCampos	= Integer.parseInt((String)campos[0]);
			String	sql				= "";
			// Column [4], the record limit, stays null here and is filled by
			// instanciarModeloDatos.
			ModeloEntidades			= new String[cantEntidades][5];
			tablasImpExp			= new String[cantEntidades];
			ModeloDatos				= new String[cantEntidades][maxCampos][3];
			camposImpExp			= new String[cantEntidades][maxCampos][3];
			sql						= "SELECT * FROM " + tablaModeloEntidades + " ORDER BY codEntidad";
			Object[][]				ent				= cn.obtenerFilasQuery(sql, false);
			// Reading stops at the first null row or the first row with an empty code.
			for (int i = 0;ent != null && ent[i] != null && ((String)ent[i][0]).length() > 0;i++)
			{	ModeloEntidades[i][0]	= (String)ent[i][0];
				ModeloEntidades[i][1]	= (String)ent[i][1];
				ModeloEntidades[i][2]	= (String)ent[i][2];
				ModeloEntidades[i][3]	= (String)ent[i][3];
				sql						= "SELECT * FROM " + tablaCampos + " WHERE codEntidad = " + (String) ent[i][0] + " ORDER BY idxCampo";
				Object[][]	cam			= cn.obtenerFilasQuery(sql, false);
				for (int j = 0;cam != null && cam[j] != null;j++)
				{	ModeloDatos[i][j][0]	= (String) cam[j][2];
					ModeloDatos[i][j][1]	= (String) cam[j][3];
					ModeloDatos[i][j][2]	= (String) cam[j][4];
				}
				// Column 5 of the entities table is the import/export flag as 0/1. Entities
				// without fields are left null in tablasImpExp.
				if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4])) && (cam != null && cam[0] != null))
				{	tablasImpExp[i]		= (String)ent[i][1];
					// Assigns the same row array as ModeloDatos[i], not a copy, so later writes to
					// ModeloDatos[i] also show here.
					camposImpExp[i]		= ModeloDatos[i];
				}
			}
		}
		//--------------------------------------------------------------------------------------
		/** Obtiene el codigo de la entidad a partir del nombre de su tabla.
		 * @param	tablaEntidad	Nombre con el que se hace referencia a la tabla.
		 * @return	Codigo de la entidad, 0 si no se encuentra.
		 */
		public	static	int	obtenerCodigoEntidad(String tablaEntidad)
		{	boolean	encontro	= false;
			int		idx			= 0;
			int		cod			= 0;
			while (!encontro && idx < ModeloEntidades.length)
			{	if (ModeloEntidades[idx][1].equalsIgnoreCase(tablaEntidad))
				{	cod			= Integer.parseInt(ModeloEntidades[idx][0]);
					encontro	= true;
				}
				idx++;
			}
			// 0 when no table name matches.
			return cod;
		}
		//--------------------------------------------------------------------------------------
		public	static	int	obtenerIndiceEntidad(int codEntidad)
		{	boolean	encontro	= false;
			int		idx			= 0;
			while (!encontro && idx < ModeloEntidades.length)
			{	if (ModeloEntidades[idx][0].equalsIgnoreCase(String.valueOf(codEntidad)))
					encontro	= true;
				else
					idx++;
			}
			// Returns ModeloEntidades.length when nothing matches; callers then index past the
			// end. Codes are compared as text, so "07" does not match 7.
			return idx;
		}
		//--------------------------------------------------------------------------------------
		public	static	int	obtenerIndiceEntidad(String tablaEntidad)
		{	boolean	encontro	= false;
			int		idx			= 0;
			while (!encontro && idx < ModeloEntidades.length)
			{	if (ModeloEntidades[idx][1].equalsIgnoreCase(tablaEntidad))
					encontro	= true;
				else
					idx++;
			}
			// Returns ModeloEntidades.length when no table name matches (ignoring case).
			return idx;
		}
		//--------------------------------------------------------------------------------------
		/** Obtiene las tablas que se pueden importar o exportar. De
		 * acuerdo al orden del correspondiente modelo de datos.
		 * @return	Matriz con las tablas.
		 */
		public	static	String[]	obtenerTablasImpExp()
		{	int		cantEntidades	= cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
			// Sized by the rows flagged for import/export; index i follows that filtered order by
			// code.
			String[]	tablas		= new String[cantEntidades];
			String	sql				= "SELECT * FROM " + tablaModeloEntidades + " WHERE impExp = true ORDER BY codEntidad";
			Object[][]	ent			= cn.obtenerFilasQuery(sql, false);
			for (int i = 0;ent != null && ent[i] != null && ((String)ent[i][0]).length() > 0;i++)
				if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4]))) tablas[i]	= (String)ent[i][1];
			return tablas;
		}
		//--------------------------------------------------------------------------------------
		/** Obtiene las claves de las tablas que se pueden importar o exportar. De acuerdo al orden del correspondiente
		 * modelo de datos.
		 * @return	Matriz con las tablas.
		 */
		public	static	int[]	obtenerClavesTablasImpExp()
		{	int		cantEntidades	= cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
			int[]	claves			= new int[cantEntidades];
			String	sql				= "SELECT * FROM " + tablaModeloEntidades + " WHERE impExp = true ORDER BY codEntidad";
			Object[][]	ent			= cn.obtenerFilasQuery(sql, false);
			for (int i = 0;ent != null && ent[i] != null && ((String)ent[i][0]).length() > 0;i++)
				if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4]))) claves[i]	= Integer.parseInt((String)ent[i][3]);
			return claves;
		}
		//--------------------------------------------------------------------------------------
		/** Obtiene los campos de las tablas que se pueden importar
		 * o exportar. De acuerdo al orden del correspondiente modelo de datos.
		 *@return	Matriz con los datos.
		 */
		public	static	String[][][]	obtenerCamposImpExp()
		{	int		cantEntidades	= cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
			Object[]	c			= cn.obtenerFilaQuery("SELECT MAX(cantCampos) FROM " + tablaModeloEntidades, false);
			int		maxCampos		= 0;
			if (c != null && c[0] != null) maxCampos	= Integer.parseInt((String)c[0]);
			// A separate array built from the database, not shared with ModeloDatos.
			String[][][]	campos	= new String[cantEntidades][maxCampos][3];
			String	sql				= "SELECT * FROM " + tablaModeloEntidades + " WHERE impExp = true ORDER BY codEntidad";
			Object[][]	ent			= cn.obtenerFilasQuery(sql, false);
			for (int i = 0;ent != null && ent[i] != null && ((String)ent[i][0]).length() > 0;i++)
			{	sql				= "SELECT * FROM " + tablaCampos + " WHERE codEntidad = " + (String) ent[i][0] + " ORDER BY idxCampo";
				Object[][]	cam	= cn.obtenerFilasQuery(sql, false);
				for (int j = 0;cam != null && cam[j] != null;j++)
				{	campos[i][j][0]	= (String) cam[j][2];
					campos[i][j][1]	= (String) cam[j][3];
					campos[i][j][2]	= (String) cam[j][4];
				}
			}
			return campos;
		}
		
//======================================================================================
//	Metodos utilizados para configurar las entidades y los datos de las tablas del sistema.
//======================================================================================
		private	static	final	String[][]	TXT_ENT	=
		{	{	"No existe una conexión abierta!",																											"Connection is closed!"		},
			{	"Configuración de entidades",																												"Entity config"				},
			{	"Código",																																	"Code"						},
			{	"Tabla",																																	"Table"						},
			{	"N° Campos",																																"Field"						},
			{	"N° Claves",																																"Primary keys"				},
			{	"Backup",																																	"Backup"					},
			{	"",																																			""							},
			{	"",																																			""							},
			{	"",																																			""							},
			{	"",																																			""							},
			{	"",																																			""							},
			{	"Eliminar fila",																															"Delete row"				}};
		private	static	final	String[][]	TXT_DAT	=
		{	{	"Configuración de campos",																													"Field config"				},
			{	"Código",																																	"Code"						},
			{	"Indice",																																	"Index"						},
			{	"Campo",																																	"Field"						},
			{	"Tipo",																																		"Type"						},
			{	"Longitud",																																	"Long"						}};
		/**
		 * Row is the stored 0/1 flag, column is the language.
		 */
		public	static	final	String[][]	SI_NO	=
		{	{	"No",																																		"No"						},
			{	"Si",																																		"Si"						}};
			
			private static final	int		MAX_ENT		= 100;
			private static final	int		MAX_CAMPOS	= 30;
			private static final	int		COL_ENT		= 5;
			private static final	int		COL_DAT		= 5;
		/** Abre la ventana de configuracion de las entidades y sus campos.
		 * @param		titulo	Titulo de la ventana.
		 */
		public	static	void configurarEntidades(String titulo)
		{	if (cn != null)
			{	//	[0] Valores de las entidades, [1] Opciones de sus columnas,
				//	[2] Valores de los campos, [3] Opciones de sus columnas.
				Object[][][]	objRelacionados	= new Object[4][MAX_ENT * MAX_CAMPOS][7];
					
				//	Obtiene los datos desde la base de datos.
				String		sql		= "SELECT * FROM " + tablaModeloEntidades + " ORDER BY codEntidad";
				int			i	= 0;
				Object[][]	d	= cn.obtenerFilasQuery(sql, false);
				for (;d != null && d[i] != null;i++)
				{	objRelacionados[0][i][0]	= d[i][0];
					objRelacionados[0][i][1]	= d[i][1];
					objRelacionados[0][i][2]	= d[i][2];
					objRelacionados[0][i][3]	= d[i][3];
					// The stored flag must be "0" or "1", because it indexes SI_NO directly.
					objRelacionados[0][i][4]	= SI_NO[Integer.parseInt((String)d[i][4])][id];
				}
				// Row 0 of the options enables every column; row 4 holds the Si/No choices of the
				// backup column.
				for (int j = 0;j < COL_ENT;j++) objRelacionados[1][0][j] = "true";
				objRelacionados[1][4][0]	= SI_NO[0][id];
				objRelacionados[1][4][1]	= SI_NO[1][id];
					
				sql	= "SELECT * FROM " + tablaCampos + " ORDER BY codEntidad, idxCampo";
				d	= cn.obtenerFilasQuery(sql, false);
				for (i = 0;d != null && d[i] != null;i++)
				{	objRelacionados[2][i][0]	= d[i][0];
					objRelacionados[2][i][1]	= d[i][1];
					objRelacionados[2][i][2]	= d[i][2];
					objRelacionados[2][i][3]	= d[i][3];
					objRelacionados[2][i][4]	= d[i][4];
				}
				for (int j = 0;j < COL_DAT;j++) objRelacionados[3][0][j] = "true";
				// Choices offered in the type column of the field grid.
				objRelacionados[3][3][0]	= T_STR;
				objRelacionados[3][3][1]	= T_INT;
				objRelacionados[3][3][2]	= T_DEC;
				objRelacionados[3][3][3]	= T_BOO;
				objRelacionados[3][3][4]	= "DATE";
				objRelacionados[3][3][5]	= "IMAGE";
				
				//	Objetos operativos.
				int[][]			obj		=	{	{0},
													{0},
													{1, 8, 14, 1, 8, 14, 0},
													{0}
												};
				
				String[][][]	parObj	=	{	null,
												null,
												{	{"0", "0", "1", "1", "0",	TXT_ENT[1][id]},																																						//	Titulo de tabla.
													{"0", "1", "4", "1", "0",	"550",																												"150", 	"30", 	TXT_ENT[2][id],		TXT_ENT[3][id], TXT_ENT[4][id], TXT_ENT[5][id],TXT_ENT[6][id],	null,"100","150"	,"100",	"100", 	"100"      	,null},	//	Datos de la tabla.
																																																																						
													{"0", "2", "2", "1", "0",	TXT_ENT[12][id],																										"150",	"25",	ComModeloDatos.class.getName(),"eliminarFilaSeleccionada",	"0"},				//	Botones
																																																																						
													{"0", "3", "1", "1", "0",	TXT_DAT[0][id]},																																						//	Titulo de tabla.
																																																																						
													{"0", "4", "4", "1", "0",	"550",																												"250",	"30",	TXT_DAT[1][id],		TXT_DAT[2][id], TXT_DAT[3][id], TXT_DAT[4][id],TXT_DAT[5][id],null,"100","100"	,"150",	"100", 	"100"      	,null},	//	Datos de la tabla.
																																																																						
													{"0", "5", "2", "1", "0",	TXT_ENT[12][id],																										"150",	"25",	ComModeloDatos.class.getName(),"eliminarFilaSeleccionada",	"1"}				//	Botones
												},
												null
											};
											
				// Class and method names are passed as strings, so renaming
				// aceptarConfigurarEntidades or eliminarFilaSeleccionada breaks the link without a
				// compile error.
				String[][][]	acciones		=	{	null,
													null,
													null,
													null,
													{	{	ComModeloDatos.class.getName(),
															"aceptarConfigurarEntidades",
															""	},
														null,
														null
													}
												};
												
				String[]		opcGen	=	{	titulo,
												String.valueOf(3),
												"0",
												"1",
												"file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ConfEntidades_" + id + ".html"
											};
											
				new GuiGenerica(frame, id, obj, parObj, objRelacionados, acciones, opcGen);
			}
			else
				GuiMensajes.abrirMensajeValidacion(frame, id, TXT_ENT[0][id], null);
		}
		//--------------------------------------------------------------------------------------
		/** Vacia la fila seleccionada.
		 * @param	gui		Grafica donde se visualiza el modelo de datos de las entidades.
		 * @param	nroTabla	Numero de tabla o registro que corresponde al registro seleccionado.
		 */
		public	static	void eliminarFilaSeleccionada(GuiGenerica gui, String nroTabla)
		{	gui.vaciarFila(2, Integer.parseInt(nroTabla), gui.getSelectedRow(2, Integer.parseInt(nroTabla)));
		}
		
		//--------------------------------------------------------------------------------------
		/** Guarda los datos de las tablas ingresados y reemplaza los datos anteriores.
		 * @param	gui		Grafica donde se visualiza el modelo de datos de las entidades.
		 * @param	entidad		Codigo de la entidad operativa seleccionada.
		 * @param	parametro	Parametro que se envia como dato adicional.
		 */
		public	static	void aceptarConfigurarEntidades
		(	GuiGenerica	gui,
			int			entidad,
			String		parametro
		)
		{	String	sql		= "DELETE FROM " + tablaModeloEntidades;
			int		error	= 0;
			// The transaction is opened before both DELETEs so they roll back together with the
			// INSERTs.
			cn.abrirTransaccion();
			cn.eliminarSql(sql, false);
			String	codEnt		= "";
			String	tabla		= "";
			String	cantCampos	= "";
			String	cantClaves	= "";
			String	backup		= "";
			// Scans every one of the MAX_ENT grid rows; rows with an empty code, table or count
			// are skipped.
			for (int i = 0;i < MAX_ENT;i++)
			{	codEnt			= gui.getValorCelda(i, 0, 2, 0);
				tabla			= gui.getValorCelda(i, 1, 2, 0);
				cantCampos		= gui.getValorCelda(i, 2, 2, 0);
				cantClaves		= gui.getValorCelda(i, 3, 2, 0);
				// Stores the combo index of the Si/No text, the same 0/1 that configurarEntidades
				// uses to index SI_NO.
				backup			= String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 4, gui.getValorCelda(i, 4, 2, 0)));
				if (	codEnt			!= null && codEnt.length() > 0
						&&	tabla			!= null && tabla.length() > 0
						&&	cantCampos		!= null && cantCampos.length() > 0
						&&	cantClaves		!= null && cantClaves.length() > 0)
				{	sql				= "INSERT INTO " + tablaModeloEntidades + " VALUES(?, ?, ?, ?, ?)";
					if (cn.insertarSql(sql, false, codEnt, tabla, cantCampos, cantClaves, backup) != 0) error++;
				}
			}
			
			sql		= "DELETE FROM " + tablaCampos;
			cn.eliminarSql(sql, false);
			String	idx		= "";
			String	campo	= "";
			String	tipo	= "";
			String	lon		= "";
			// Scans MAX_ENT * MAX_CAMPOS = 3000 grid rows; a row is inserted only when all five
			// cells are filled.
			for (int i = 0;i < MAX_ENT * MAX_CAMPOS;i++)
			{	codEnt		= gui.getValorCelda(i, 0, 2, 1);
				idx			= gui.getValorCelda(i, 1, 2, 1);
				campo		= gui.getValorCelda(i, 2, 2, 1);
				tipo 		= gui.getValorCelda(i, 3, 2, 1);
				lon			= gui.getValorCelda(i, 4, 2, 1);
				if (	codEnt				!= null && codEnt.length() > 0
						&&	idx					!= null && idx.length() > 0
						&&	campo				!= null && campo.length() > 0
						&&	tipo				!= null && tipo.length() > 0
						&&	lon					!= null && lon.length() > 0)
				{	sql		= "INSERT INTO " + tablaCampos + " VALUES(?, ?, ?, ?, ?)";
					if (cn.insertarSql(sql, false, codEnt, idx, campo, tipo, lon) != 0) error++;
				}
			}
			// A single failed insert rolls everything back and leaves the window open. The static
			// model arrays are not rebuilt on either path.
			if (error != 0)		// algun registro no se grabo: se conserva el modelo anterior
			{	cn.rollback();
				System.out.println(error + " registros del modelo de entidades no se grabaron: se conserva el anterior");
				return;
			}
			cn.commit();
			gui.dispose();
		}
}
