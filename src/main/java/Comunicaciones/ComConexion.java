package Comunicaciones;

import Interfaces.GuiMensajes;

import Utilidades.Imagenes;
import Utilidades.UtlGeneral;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Descripción:
 * Clase que implementa la conexión con la base de datos y sus funcionalidades. - Creación y liberación de conexión, - apertura
 * y cierre de transacciones, - insertar, modificar, etc.
 * 
 */
public class ComConexion {
    /**
     * Each query slot keeps its statement, result set and metadata open after the execute call so
     * the caller can iterate. The primary slot is filled by ejecutarQuery, the secondary by
     * ejecutarQuerySecundario and the third by ejecutarQueryObtener. A new query in a slot
     * replaces that slot's references, so at most one query per slot, three in all, can be open at
     * once.
     */
    public Connection cn;
    public Statement stmt;
    public Statement stmtTemp;
    public Statement stmtObtener;
    public ResultSet rs;
    public ResultSet rsTemp;
    public ResultSet rsObtener;
    public ResultSetMetaData metaData;
    public ResultSetMetaData metaDataTemp;
    public ResultSetMetaData metaDataObtener;
    public String nombreBD = null;
    
    /**
     * Column index into ERROR_BD and VALIDAR: 0 selects the Spanish text and 1 the English.
     */
    static int idxIdioma = 0;
    
    // Nombres de los tipos de datos
    public static final String TIPO_STRING = "STRING";
    public static final String TIPO_INT = "INT";
    public static final String TIPO_DEC = "DEC";
    public static final String TIPO_BOO = "BOO";
    public static final String TIPO_DATE = "DATE";
    public static final String TIPO_IMAGEN = "IMAGE";
    
    public String descripcionErrorQuery = "";
    
	/**
     * Este array es utilizado en las etapas de ingreso de información a una base de datos.
     * El contenido en la posición [0][ ] indica el campo de la tabla que se abastece con la información.
     * El contenido en la posición [1][ ] indica el tipo de dato:
     * 		- .INT = entero
     * 		- .DEC = coma flotante
     * 		- .STRING
     * 		- .DATE
     * 		- .IMAGE
     * 		- .BOO = boolean
     * 		- .BUS = búsqueda
     * El campo filtro en la consulta que se procesa para agregar, eliminar, modificar o crear las vistas en las tablas,
     * indica el campo clave del ingreso.
     */
    public static final String CABECERA_ARRAY = "";
	
    /**
     * Shows an error dialog when the connection fails and always exits the process in that case.
     */
    public ComConexion(JFrame f, String url, String driver, String usr, String pwd) {
        abreConexion(f, url, driver, usr, pwd, true);
    }
    
    public ComConexion(JFrame f, String url, String driver, String usr, String pwd, boolean saleSiNoConecta) {
        abreConexion(f, url, driver, usr, pwd, saleSiNoConecta);
    }
    
    /**
     * Connects without dialogs and exits on failure; use the overload with saleSiNoConecta false
     * to keep running with cn unset.
     */
    public ComConexion(String url, String driver, String usr, String pwd) {
        abreConexion(url, driver, usr, pwd, true);
    }
    
    public ComConexion(String url, String driver, String usr, String pwd, boolean saleSiNoConecta) {
        abreConexion(url, driver, usr, pwd, saleSiNoConecta);
    }
    
    /**
     * Connects once and, on SQLException, waits five seconds and tries once more. If the second
     * attempt also fails, the error dialog is shown and the process exits when saleSiNoConecta is
     * set. A missing driver class is only printed, and the connection is still attempted.
     */
    private void abreConexion(JFrame f, String url, String driver, String usr, String pwd, boolean saleSiNoConecta) {
        /* Registrar el Driver */
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException e2) {
            System.err.print("Clase no encontrada: ");
            System.err.println(e2.getMessage());
        }
        
        try {
            cn = DriverManager.getConnection(url, usr, pwd);
            if (cn.getWarnings() != null)
                System.out.println("cn.getWarnings(): " + cn.getWarnings());
            
            nombreBD = cn.getMetaData().getDatabaseProductName();
            // HSQLDB is the only engine for which aceptaBoolean is set.
            if (nombreBD.equals(ComConexion.NOMBRE_HSQLBD)) {
                aceptaBoolean = true;
            }
        } catch (SQLException ex) {
            // Si falla, se esperan unos segundos y se reintenta la conexión
            try {
                Thread.sleep(5000);
                cn = DriverManager.getConnection(url, usr, pwd);
                nombreBD = cn.getMetaData().getDatabaseProductName();
                if (nombreBD.equals(ComConexion.NOMBRE_HSQLBD)) {
                    aceptaBoolean = true;
                }
            } catch (Exception e2) {
                System.out.println(ex);
                GuiMensajes.abrirMensajeError(f, idxIdioma, "Error", ERROR_BD[0][idxIdioma], ERROR_BD[1][idxIdioma]);
                if (saleSiNoConecta)
                    System.exit(0);
            }
        } catch (Exception ex) {
            System.out.println(ex);
            ex.printStackTrace();
            GuiMensajes.abrirMensajeError(f, idxIdioma, "Error", ERROR_BD[0][idxIdioma], ERROR_BD[1][idxIdioma]);
            if (saleSiNoConecta)
                System.exit(0);
        }
    }
    
    /**
     * Follows the same sequence without dialogs. After a failed retry cn is closed and set to
     * null, so conexionAbierta() returns false afterwards.
     */
    private void abreConexion(String url, String driver, String usr, String pwd, boolean saleSiNoConecta) {
        /* Registrar el Driver */
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException e2) {
            System.err.print("Clase no encontrada: ");
            System.err.println(e2.getMessage());
        }
        
        try {
            cn = DriverManager.getConnection(url, usr, pwd);
            if (cn.getWarnings() != null)
                System.out.println("cn.getWarnings(): " + cn.getWarnings());
            
            nombreBD = cn.getMetaData().getDatabaseProductName();
            if (nombreBD.equals(ComConexion.NOMBRE_HSQLBD)) {
                aceptaBoolean = true;
            }
        } catch (SQLException ex) {
            try {
                Thread.sleep(5000);
                cn = DriverManager.getConnection(url, usr, pwd);
                nombreBD = cn.getMetaData().getDatabaseProductName();
                if (nombreBD.equals(ComConexion.NOMBRE_HSQLBD)) {
                    aceptaBoolean = true;
                }
            } catch (Exception e2) {
                try {
                    cn.close();
                } catch (Exception ep) {
                }
                cn = null;
                ex.printStackTrace();
                if (saleSiNoConecta)
                    System.exit(0);
            }
        } catch (Exception ex) {
            System.out.println("Entra por aca!");
            ex.printStackTrace();
            if (saleSiNoConecta)
                System.exit(0);
        }
    }
    
    /**
     * For HSQLDB the shutdown is sent through stmt, the primary slot statement, before closing.
     * Any SQLException or NullPointerException ends the method silently.
     */
    public void cierraConexion() {
        try {
            if (NOMBRE_HSQLBD.equals(nombreBD))
                stmt.execute("SHUTDOWN COMPACT"); // compacta y cierra la base de datos HSQLDB.
            cn.close();
        } catch (SQLException ex) {
        } catch (NullPointerException ep) {
        }
    }
    
    /**
     * Método para testear que la conexión se pueda establecer.
     * No se dejan abiertas las conexiones.
     */
    public static void probarConexion(JFrame f, String url, String driver, String usr, String pwd) {
        // Uses a private connection that is closed before returning. On success the product name
        // is appended to the prefix; with idxIdioma 1 this gives "Connected to data base HSQL
        // Database Engine".
        String mensaje = ERROR_BD[2][idxIdioma];
        String nom = "";
        
        /* Registrar el Driver */
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException e2) {
            System.err.print("Clase no encontrada: ");
            System.err.println(e2.getMessage());
        }
        
        try {
            Connection cnTest = DriverManager.getConnection(url, usr, pwd);
            if (cnTest.getWarnings() != null)
                System.out.println("cnTest.getWarnings(): " + cnTest.getWarnings());
            
            nom = cnTest.getMetaData().getDatabaseProductName();
            mensaje = mensaje + nom;
            cnTest.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
            mensaje = "<HTML>" + ERROR_BD[0][idxIdioma] + "<BR>" + ex.getMessage() + "</HTML>";
        }
        GuiMensajes.abrirMensajeValidacion(f, idxIdioma, mensaje, null);
    }
    
    public void compactarBaseDeDatos() {
        try {
            // Replaces stmt, the primary slot statement, which cierraConexion later uses to shut
            // HSQLDB down. Other engines only get the new statement.
            stmt = cn.createStatement();
            if (nombreBD.equals(ComConexion.NOMBRE_HSQLBD)) { // comprime la base de datos.
                stmt.execute("CHECKPOINT DEFRAG");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (NullPointerException ep) {
            ep.printStackTrace();
        }
    }
    
    /**
     * Cambiar autocommit a false para crear una transacción.
     */
    public void abrirTransaccion() {
        // Autocommit stays off until commit() or rollback(), which both turn it back on, so each
        // transaction needs its own call here.
        try {
            cn.setAutoCommit(false);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Realizar el commit y volver el autocommit a true.
     */
    public void commit() {
        try {
            // The finally block restores autocommit even when the commit failed.
            if (!cn.getAutoCommit()) {
                cn.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                cn.setAutoCommit(true);
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Realizar el rollback y volver el autocommit a true.
     */
    public void rollback() {
        try {
            // The finally block restores autocommit even when the rollback failed.
            if (!cn.getAutoCommit()) {
                cn.rollback();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                cn.setAutoCommit(true);
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Función para analizar las excepciones que se devuelven luego de ser ejecutado algún método SQL.
     * Se debe realizar manualmente.
     */
    public final static int SIN_ERROR = 0;
    public final static int ERROR_TABLA_INEXISTENTE = 1; // tabla inexistente.
    public final static int ERROR_COLUMNA_INEXISTENTE = 5; // columna inexistente.
    public final static int ERROR_CANTIDAD_COLUMNAS = 10; // cantidad de columnas insuficientes, sobran o faltan.
    public final static int ERROR_SIMBOLO_INCORRECTO = 100; // símbolo inexperado.
    public final static int ERROR_CLAVE_DUPLICADA = 200; // clave duplicada.
    public final static int ERROR_TIPO_DATO_INCORRECTO = 205; // tipo de dato incorrecto.
    public final static int ERROR_VALOR_NUM_FUERA_DE_RANGO = 210; // valor numérico fuera de rango.
    public final static int ERROR_VALOR_TRUNCADO = 215; // valor truncado.
    
    /**
     * Compared with getDatabaseProductName(), so it must match the text the driver reports
     * exactly.
     */
    public final static String NOMBRE_HSQLBD = "HSQL Database Engine";
    public final static int ERROR_HSQL_TABLA_INEXISTENTE = -22;
    public final static int ERROR_HSQL_COLUMNA_INEXISTENTE = -28;
    public final static int ERROR_HSQL_CANTIDAD_COLUMNAS = -5;
    public final static int ERROR_HSQL_SIMBOLO_INCORRECTO = -11;
    public final static int ERROR_HSQL_CLAVE_DUPLICADA = -104;
    public final static int ERROR_HSQL_TIPO_DATO_INCORRECTO = -16;
    public final static int ERROR_HSQL_VALOR_NUM_FUERA_DE_RANGO = -65;
    public final static int ERROR_HSQL_VALOR_TRUNCADO = -3401;
    
    public final static String NOMBRE_MySQL = "MySQL";
    public final static int ERROR_MySQL_TABLA_INEXISTENTE = 1146;
    public final static int ERROR_MySQL_COLUMNA_INEXISTENTE = 1054;
    public final static int ERROR_MySQL_CLAVE_DUPLICADA = 1062;
    
    /**
     * Maps the engine's vendor code to the generic ERROR_* constants by comparing nombreBD with
     * NOMBRE_HSQLBD or NOMBRE_MySQL, so nombreBD must have been set by a connection. MySQL maps
     * only missing table, missing column and duplicate key. Any other code is returned unchanged,
     * so a vendor code of 0 reads as SIN_ERROR. Console output needs both a non-empty metodo and
     * consola, except for unmapped codes, whose code and stack trace are always printed.
     * descripcionErrorQuery receives the message on every call.
     */
    public int analizarExcepcion(SQLException ex, String metodo, boolean consola) {
        int error = ex.getErrorCode();
        if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_TABLA_INEXISTENTE)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_TABLA_INEXISTENTE)) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Tabla inexistente: " + ex.getMessage());
            }
            error = ERROR_TABLA_INEXISTENTE;
        } else if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_COLUMNA_INEXISTENTE)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_COLUMNA_INEXISTENTE)) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Columna inexistente: " + ex.getMessage());
            }
            error = ERROR_COLUMNA_INEXISTENTE;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_CANTIDAD_COLUMNAS) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Cantidad de columnas incorrectas: " + ex.getMessage());
            }
            error = ERROR_CANTIDAD_COLUMNAS;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_SIMBOLO_INCORRECTO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Símbolo incorrecto: " + ex.getMessage());
            }
            error = ERROR_SIMBOLO_INCORRECTO;
        } else if ((nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_CLAVE_DUPLICADA)
                || (nombreBD.equals(NOMBRE_MySQL) && error == ERROR_MySQL_CLAVE_DUPLICADA)) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Clave duplicada");
            }
            error = ERROR_CLAVE_DUPLICADA;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_TIPO_DATO_INCORRECTO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Tipo de dato incorrecto");
            }
            error = ERROR_TIPO_DATO_INCORRECTO;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_VALOR_NUM_FUERA_DE_RANGO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Valor numérico fuera de rango");
            }
            error = ERROR_VALOR_NUM_FUERA_DE_RANGO;
        } else if (nombreBD.equals(NOMBRE_HSQLBD) && error == ERROR_HSQL_VALOR_TRUNCADO) {
            if (metodo.length() > 0 && consola) {
                System.out.println(metodo + "==> Valor truncado: " + ex.getMessage());
            }
            error = ERROR_VALOR_TRUNCADO;
        } else {
            if (metodo.length() > 0 && consola)
                System.out.println(metodo + ".getErrorCode()  : " + error);
            
            if (metodo.length() > 0 && consola)
                System.out.println(metodo + ".getMessage()    : " + ex.getMessage());
            
            System.out.println("Nombre BD: " + nombreBD + " - Error: " + error);
            
            ex.printStackTrace();
        }
        descripcionErrorQuery = ex.getMessage();
        return error;
    }
    
    /**
     * getMetaData() serves as a probe: any exception, including a null cn, counts as closed.
     */
    public boolean conexionAbierta() {
        try {
            /* El siguiente método genera una excepción si la conexión está cerrada */
            cn.getMetaData();
        } catch (Exception e) {
            return false;
        } // La conexión está cerrada
        return true; // La conexión está abierta
    }
    
    /**
     * Never throws despite its declaration; a null cn reports true.
     */
    public boolean conexionCerrada() throws SQLException {
        try {
            return cn.isClosed();
        } catch (Exception e) {
            return true;
        } // Me eleva excepción si no hay conexión.
    }
    
    
    /**
     * Discards the error code; with no valores the query must contain no ? markers.
     */
    public void ejecutarQuery(String query) {
        ejecutarQuery(query, false);
    }
    
    /**
     * Binds valores to the ? markers in order and leaves rs open in the primary slot; the caller
     * iterates it and then calls cerrarConsultaEjecutarQuery. Returns 0 or the code from
     * analizarExcepcion.
     */
    public int ejecutarQuery(String query, boolean verConsola, Object... valores) {
        int error = 0;
        
        try {
            PreparedStatement pre = preparar(query, valores);
            stmt = pre;
            rs = pre.executeQuery();
            metaData = rs.getMetaData();
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "ejecutarQuery()", verConsola);
        }
        
        return error;
    }
    
    public void cerrarConsultaEjecutarQuery(boolean verConsola) {
        try {
            rs.close();
            stmt.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "cerrarConsultaEjecutarQuery()", verConsola);
        }
    }
    
    
    public int ejecutarQuerySecundario(String query) {
        return ejecutarQuerySecundario(query, false);
    }
    
    /**
     * Uses a plain Statement, so the query takes no ? markers.
     */
    public int ejecutarQuerySecundario(String query, boolean verConsola) {
        int error = 0;
        
        try {
            stmtTemp = cn.createStatement();
            rsTemp = stmtTemp.executeQuery(query);
            metaDataTemp = rsTemp.getMetaData();
        } catch (SQLException ex) {
            if (verConsola) {
                ex.printStackTrace();
            }
            error = analizarExcepcion(ex, "ejecutarQuerySecundario()", verConsola);
        }
        
        return error;
    }
    
    public void cerrarConsultaEjecutarQuerySecundario(boolean verConsola) {
        try {
            rsTemp.close();
            stmtTemp.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "cerrarConsultaEjecutarQuerySecundario()", verConsola);
        }
    }
    
    
    /**
     * La consulta que se genera en este segmento de código (obtener datos) se realiza con el objeto terciario, entonces
     * estas métodos se utilizan al momento de efectuar mas de 2 consultas y generar las iteraciones, de esta forma no se
     * pierde control sobre los procesos.
     */
    public int ejecutarQueryObtener(String query, boolean verConsola) {
        int error = 0;
        try {
            stmtObtener = cn.createStatement();
            rsObtener = stmtObtener.executeQuery(query);
            metaDataObtener = rsObtener.getMetaData();
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "ejecutarQueryObtener()", verConsola);
        }
        return error;
    }
    
    public void cerrarConsultaEjecutarQueryObtener(boolean verConsola) {
        try {
            rsObtener.close();
            stmtObtener.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "cerrarConsultaEjecutarQueryObtener()", verConsola);
        }
    }
    
    
    /**
     * Runs any statement with ? markers, not only DELETE; insertarSql delegates here.
     */
    public int eliminarSql(String query, boolean verConsola, Object... valores) {
        int error = 0;
        try {
            PreparedStatement stat = preparar(query, valores);
            stat.executeUpdate();
            stat.close();
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "eliminarSql()", verConsola);
        }
        return error;
    }
    
    public int eliminarSql(String query) {
        return eliminarSql(query, false);
    }
    
    
    /**
     * Eliminar elimina los registros contenidos en la tabla.
     */
    public int eliminar(String tabla, boolean verConsola) {
        int error = 0;
        String sql = "";
        
        try {
            Statement stat = cn.createStatement();
            sql = "DELETE FROM " + tabla;
            stat.execute(sql);
            stat.close();
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "eliminar()", verConsola);
        }
        return error;
    }
    
    /**
     * Eliminar elimina el registro contenidos en la tabla. Para ello contiene el condicional where, procesado por
     * el array pasado.
     */
    public int eliminar(String tabla, String[][] matrix, boolean consola) {
        int error = 0;
        int fila = 3;
        int columna = 0;
        String sql = "";
        
        try {
            // A null in column 0 ends the loop, and each row needs a null after its last value;
            // the matrix must provide both within its bounds. Rows deleted before a failure stay
            // deleted unless a transaction is open.
            while (matrix[fila][0] != null) {
            	columna = 0;
                List<Object> valores = new ArrayList<Object>();
                sql = "DELETE FROM " + tabla + " WHERE ";
                while (matrix[fila][columna] != null) {
                    sql += matrix[0][columna] + " = ?";
                    valores.add(valorParametro(matrix[1][columna], matrix[fila][columna]));
                    sql += " " + matrix[2][columna] + " ";
                    columna++;
                }

                if (consola)
                    System.out.println("sql eliminar: " + sql + " " + valores);
                
                ejecutarConValores(sql, valores.toArray());
                
                fila++;
            }
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "eliminar()", consola);
        }
        return error;
    }
    
    /**
     * Función utilizada para despachar información a una tabla, a partir de los datos presentados en una matriz.
     * El contenido en la posición [0][ ] indica el campo de la tabla que se abastece con la información.
     * El contenido en la posición [1][ ] indica el tipo de dato:
     * 		- .INT= entero
     * 		- .DEC= coma flotante
     * 		- .STRING
     * 		- .DATE
     * 		- .IMAGE
     * 		- .BOO= boolean
     * 		- .BUS= búsqueda
     * Se toma al 1er indice de la matriz [0][ ] como base, por tal motivo se cargan desde [1][ ].
     */
    public int insertar(String tabla, String[][] matrix, boolean consola) {
        int error = 0;
        int fila = 1;
        int columna = 0;
        String sql = "";
        String metodo = "insertar()";
        if (!consola)
            metodo = "";
        
        try {
            while (fila < matrix.length && matrix[fila][0] != null) {
            	columna = 0;
                List<Object> valores = new ArrayList<Object>();
                sql = "INSERT INTO " + tabla + " VALUES(";
                while (columna < matrix[fila].length && matrix[fila][columna] != null) {
                    // Single and double quotes are replaced with ´ inside the caller's matrix, so
                    // the array is changed and the stored text differs from the input.
                    matrix[fila][columna] = matrix[fila][columna].replace('\'', '´');
                    matrix[fila][columna] = matrix[fila][columna].replace('"', '´');
                    valores.add(valorParametro(matrix[0][columna], matrix[fila][columna]));
                    sql += "?, ";
                    columna++;
                }
                // Drops the trailing ", " left by the last placeholder.
                sql = sql.substring(0, sql.length() - 2);
                sql += ")";
                
                if (consola)
                    System.out.println("sql insertar: " + sql + " " + valores);
                
                ejecutarConValores(sql, valores.toArray());
                
                fila++;
            }
        } catch (SQLException ex) {
            if (consola)
                System.out.println("error " + sql);
            error = analizarExcepcion(ex, metodo, consola);
        } catch (Exception ex) {
            if (consola)
                System.out.println("error " + sql);
        }
        return error;
    }
    
    /**
     * Función utilizada para despachar información a una tabla a partir de los datos que se pasan por un array bidimensional.
     * El array debe ser configurado en la posición [0][x] con el nombre del campo de la base y [1][x] el tipo de dato (STRING, INT, DATE).
     * Los datos deben ser cargados comenzando por el indice [1][x] en adelante, es decir la posición [0][x] tiene designada otro contenido.
     * El parámetro camposTabla es opcional y especifica el campo de la tabla en el caso de ser diferentes de la matriz.
     * @param consola Selecciona si se desea que la información sea presentada por consola.
     */
    public int insertar(String tabla, String[] camposTabla, String[] camposInsertar, String[][] matrix, boolean consola) {
        int error = 0;
        int fila = 1;
        int columna = 0;
        String sql = "";
        String metodo = "insertar()";
        if (!consola)
            metodo = "";
        
        try {
            while (fila < matrix.length && matrix[fila][0] != null) {
            	columna = 0;
                List<Object> valores = new ArrayList<Object>();
                sql = "INSERT INTO " + tabla;
                if (camposInsertar != null) {
                    sql += " (";
                    for (int i = 0; camposInsertar[i] != null; i++) {
                        sql += camposInsertar[i] + ", ";
                    }
                    sql = sql.substring(0, sql.length() - 2); // quito el último ", "
                    sql += ")";
                }
                
                sql += " VALUES(";
                while (columna < matrix[fila].length && matrix[fila][columna] != null) {
                    if ((camposTabla != null && camposInsertar != null && camposTabla[columna].equalsIgnoreCase(camposInsertar[columna]))
                            || (camposTabla == null && camposInsertar == null)) {
                        
                        matrix[fila][columna] = matrix[fila][columna].replace('\'', '´');
                        matrix[fila][columna] = matrix[fila][columna].replace('"', '´');
                        valores.add(valorParametro(matrix[0][columna], matrix[fila][columna]));
                        sql += "?, ";
                    }
                    columna++;
                }
                sql = sql.substring(0, sql.length() - 2); // quito el último ", "
                sql += ")";
                
                if (consola)
                    System.out.println("sql insertar: " + sql + " " + valores);
                
                ejecutarConValores(sql, valores.toArray());
                
                fila++;
            }
        } catch (SQLException ex) {
            if (consola)
                System.out.println("error " + sql);
            error = analizarExcepcion(ex, metodo, consola);
        } catch (Exception ex) {
            if (consola)
                System.out.println("error " + sql);
        }
        return error;
    }
    
    /**
     * Prepara la sentencia con los valores como parámetros.
     */
    private PreparedStatement preparar(String sql, Object[] valores) throws SQLException {
        PreparedStatement pre = cn.prepareStatement(sql);
        for (int i = 0; i < valores.length; i++)
            pre.setObject(i + 1, valores[i]);
        return pre;
    }
    
    /**
     * Ejecuta la sentencia con los valores como parámetros.
     */
    private void ejecutarConValores(String sql, Object[] valores) throws SQLException {
        PreparedStatement pre = preparar(sql, valores);
        pre.executeUpdate();
        pre.close();
    }
    
    /**
     * Valor de un campo como parámetro: INT y DEC vacíos como 0, BOO true/false como boolean, tipo NULL como NULL
     * (respaldos), el resto como texto.
     */
    private static Object valorParametro(String tipo, String valor) {
        if (tipo.equals("NULL"))
            return null;
        if ((tipo.equals(TIPO_INT) || tipo.equals(TIPO_DEC)) && valor.length() == 0)
            return "0";
        if (tipo.equals(TIPO_BOO) && (valor.equalsIgnoreCase("true") || valor.equalsIgnoreCase("false")))
            return Boolean.valueOf(valor);
        return valor;
    }
    
    /**
     * Runs one INSERT per row of valores, with the column list built from nombreCampos. Null or
     * empty names are left out of both the list and the binding. A type outside the six TIPO_
     * values leaves its placeholder unbound. A value that cannot be parsed, such as a DATE not in
     * yyyy-mm-dd form, ends the method with ERROR_TIPO_DATO_INCORRECTO, and rows inserted before
     * it remain.
     */
    public int insertarAvanzado(String tabla, String[] nombreCampos, String[] tiposDeDatos, String[][] valores, boolean consola) {
        int error = 0;
        try {
            //Composicion de la sentencia
            String campos = " (";
            String incognitas = " (";
            for (int i = 0; i < nombreCampos.length; i++) {
                if (nombreCampos[i] != null && nombreCampos[i].length() > 0) {
                    campos += nombreCampos[i] + ", ";
                    incognitas += "?, ";
                }
            }
            campos = campos.substring(0, campos.length() - 2) + ") ";
            incognitas = incognitas.substring(0, incognitas.length() - 2) + ") ";
            
            String query = "INSERT INTO " + tabla + campos + "VALUES" + incognitas;
            
            for (int i = 0; i < valores.length; i++) {
                PreparedStatement pre = cn.prepareStatement(query);
                int p = 0; // índice de la incógnita: los campos sin nombre no tienen
                for (int j = 0; j < valores[i].length; j++) {
                    // Example: names {"a", "", "c"} give the list (a, c); valores[i][0] binds to
                    // marker 1 and valores[i][2] to marker 2.
                    if (nombreCampos[j] == null || nombreCampos[j].length() == 0)
                        continue;
                    p++;
                    if (tiposDeDatos[j].equalsIgnoreCase(TIPO_INT)) {
                        pre.setInt(p, Integer.parseInt(valores[i][j]));
                    } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_DEC)) {
                        pre.setDouble(p, Double.valueOf(valores[i][j]));
                    } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_STRING)) {
                        pre.setString(p, valores[i][j]);
                    } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_DATE)) {
                        pre.setDate(p, Date.valueOf(valores[i][j]));
                    } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_BOO)) {
                        pre.setBoolean(p, Boolean.parseBoolean(valores[i][j]));
                    } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_IMAGEN)) {
                        // The value goes to Imagenes.cargarImagen with 150, 150 and the resulting
                        // bytes are stored; an empty or null value stores a null stream.
                        if (valores[i][j] != null && valores[i][j].length() > 0) {
                            Image image = Imagenes.cargarImagen(valores[i][j], 150, 150);
                            BufferedImage bi = Imagenes.convImageABufferedImage(image);
                            byte[] thumbnail = Imagenes.convBufferedImageAByteArray(bi);
                            pre.setBinaryStream(p, new ByteArrayInputStream(thumbnail), thumbnail.length);
                        } else {
                            pre.setBinaryStream(p, null, 0);
                        }
                    }
                }
                pre.executeUpdate();
                pre.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            error = analizarExcepcion(e, "insertarAvanzado()", consola);
        } catch (Exception e) {
            e.printStackTrace();
            error = ERROR_TIPO_DATO_INCORRECTO;
        }
        
        return error;
    }
    
    /**
     * Función utilizada para modificar información de una tabla a partir de los datos que ya estan en ella.
     * Se debe verificar los campos indicados como filtros en la matriz [2][0] y así restringir los datos
     * a modificar.
     * En este caso utiliza el parámetro insertar y luego efectúa la modificación dependiendo el caso, con el fin
     * de verificar una clave duplicada.
     * @param tabla indica el nombre de la tabla con la que se interactúa.
     * @param clave indica donde están señalados los campos clave a ser filtrados para encontrar el correcto.
     * @param campo indica donde están los datos a ser modificado del registro de la tabla.
     * El contenido en la posición [0][ ] indica el campo de la tabla que se abastece con la información.
     * El contenido en la posición [1][ ] indica el tipo de dato:
     * 		- .INT= entero
     * 		- .DEC= coma flotante
     * 		- .STRING
     * 		- .DATE
     * 		- .IMAGE
     * 		- .BOO= boolean
     * 		- .BUS= búsqueda
     * Se toma al 2º indice de la matriz [1][ ] como base, por tal motivo se cargan desde [2][ ].
     * Se realiza la modificación de los campos que se encuentran en la matriz, a partir del filtro simple que hay entre los campos
     * contenidos y el (=).
     */
    public int insertarModificar(String tabla, String[][] clave, String[][] campo, boolean consola) {
        final int POSICION_COLUMNA_FILTRO = 3;
        final int POSICION_FILA_CORTE = 2;
        
        int fila = POSICION_FILA_CORTE;
        int columna = 0;
        int error = 0;
        String sql = "";
        
        
        while (campo[fila][0] != null) {
        	columna = 0;
            List<Object> valores = new ArrayList<Object>();
            sql = "INSERT INTO " + tabla + " VALUES(";
            while (campo[fila][columna] != null) {
                campo[fila][columna] = campo[fila][columna].replace('\'', '´');
                campo[fila][columna] = campo[fila][columna].replace('"', '´');
                // A decimal comma in DEC values becomes a point inside the matrix itself, so the
                // UPDATE branch reuses the converted text.
                if (campo[1][columna].equals(TIPO_DEC)) {
                    campo[fila][columna] = campo[fila][columna].replace(",", ".");
                }
                valores.add(valorParametro(campo[1][columna], campo[fila][columna]));
                sql += "?, ";
                columna++;
            }
            sql = sql.substring(0, sql.length() - 2);
            sql += ")";
            
            if (consola)
                System.out.println("sql insertar: " + sql + " " + valores);
            
            try {
                ejecutarConValores(sql, valores.toArray());
            } catch (SQLException ex) {
                // A failure here does not stop the loop. error is cleared only when a row goes to
                // the UPDATE branch, so the returned code is the last one left set.
                error = analizarExcepcion(ex, "", consola);
            }
            if (error == ERROR_CLAVE_DUPLICADA) {
                error = 0;
                columna = 0;
                valores.clear();
                sql = "UPDATE " + tabla + " SET ";
                while (campo[fila][columna] != null) {
                    sql += campo[0][columna] + " = ?, ";
                    // BOO values pass through UtlGeneral.obtenerBooleanBD only for the UPDATE, not
                    // for the INSERT above.
                    if (campo[1][columna].equals(TIPO_BOO)) {
                        campo[fila][columna] = UtlGeneral.obtenerBooleanBD(campo[fila][columna]);
                    }
                    campo[fila][columna] = campo[fila][columna].replace('\'', '´');
                    campo[fila][columna] = campo[fila][columna].replace('"', '´');
                    valores.add(valorParametro(campo[1][columna], campo[fila][columna]));
                    columna++;
                }
                sql = sql.substring(0, sql.length() - 2);
                columna = 0;
                sql += " WHERE ";
                while (clave[POSICION_COLUMNA_FILTRO][columna] != null) {
                    sql += clave[0][columna] + " = ?";
                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('\'', '´');
                    clave[fila + 1][columna] = clave[fila + 1][columna].replace('"', '´');
                    valores.add(valorParametro(clave[1][columna], clave[fila + 1][columna]));
                    if (clave[2][columna] != null) {
                        sql += " " + clave[2][columna] + " ";
                    }
                    columna++;
                }
                
                if (consola)
                    System.out.println("sql modificar: " + sql + " " + valores);
                
                try {
                    ejecutarConValores(sql, valores.toArray());
                } catch (SQLException ex) {
                    error = analizarExcepcion(ex, "insertarModificar(): modificar", consola);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fila++;
        }
        
        return error;
    }
    
    /**
     * Errors are reported under the eliminarSql() name.
     */
    public int insertarSql(String query, boolean verConsola, Object... valores) {
        if (verConsola) {
            System.out.println("insertarSql: " + query);
        }
        return eliminarSql(query, verConsola, valores);
    }
    
    public int modificar(String sql) {
        return modificar(sql, false);
    }
    
    public int modificar(String sql, boolean verConsola, Object... valores) {
        if (verConsola) {
            System.out.println("modificar: " + sql);
        }
        
        int error = 0;
        
        try {
            PreparedStatement stat = preparar(sql, valores);
            stat.executeUpdate();
            stat.close();
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "modificar()", verConsola);
        }
        
        return error;
    }
    
    /**
     * Función utilizada para modificar información de una tabla a partir de los datos que se pasan por un array bidimensional.
     * Se debe verificar los campos indicados como filtros en la matriz [2][0] y así restringir los datos
     * a modificar.
     * @param tabla indica el nombre de la tabla con la que se interactúa.
     * @param clave indica donde están señalados los campos clave a ser filtrados para encontrar el correcto.
     * @param campo indica donde están los datos a ser modificado del registro de la tabla.
     * El contenido en la posición [0][ ] indica el campo de la tabla que se abastece con la información.
     * El contenido en la posición [1][ ] indica el tipo de dato:
     * 		- .INT= entero
     * 		- .DEC= coma flotante
     * 		- .STRING
     * 		- .DATE
     * 		- .IMAGE
     * 		- .BOO= boolean
     * 		- .BUS= búsqueda
     * Se toma al 2º indice de la matriz [1][ ] como base, por tal motivo se cargan desde [2][ ].
     * Se realiza la modificación de los campos que se encuentran en la matriz, a partir del filtro simple que hay entre los campos
     * contenidos y el (=).
     * @param consola Selecciona si se desea que la información sea presentada por consola.
     */
    public int modificar(String tabla, String[][] clave, String[][] campo, boolean consola) {
        final int POSICION_COLUMNA_FILTRO = 3;
        final int POSICION_FILA_CORTE = 2;
        
        int fila = POSICION_FILA_CORTE;
        int columna = 0;
        int error = 0;
        String sql = "";
        
        try {
            
            while (campo[fila][0] != null) {
            	columna = 0;
                List<Object> valores = new ArrayList<Object>();
                sql = "UPDATE " + tabla + " SET ";
                while (campo[fila][columna] != null) {
                    sql += campo[0][columna] + " = ?, ";
                    if (campo[1][columna].equals(TIPO_BOO)) {
                        campo[fila][columna] = UtlGeneral.obtenerBooleanBD(campo[fila][columna]);
                    }
                    campo[fila][columna] = campo[fila][columna].replace('\'', '´');
                    campo[fila][columna] = campo[fila][columna].replace('"', '´');
                    valores.add(valorParametro(campo[1][columna], campo[fila][columna]));
                    columna++;
                }
                sql = sql.substring(0, sql.length() - 2);
                
                int filaClave = fila + 1; // la clave de la fila de campos N esta en la fila N+1
                columna = 0;
                sql += " WHERE ";
                while (clave[filaClave][columna] != null) {
                    sql += clave[0][columna] + " = ?";
                    clave[filaClave][columna] = clave[filaClave][columna].replace('\'', '´');
                    clave[filaClave][columna] = clave[filaClave][columna].replace('"', '´');
                    valores.add(valorParametro(clave[1][columna], clave[filaClave][columna]));
                    if (clave[2][columna] != null) {
                        sql += " " + clave[2][columna] + " ";
                    }
                    columna++;
                }
                if (consola)
                    System.out.println("sql modificar: " + sql + " " + valores);
                
                ejecutarConValores(sql, valores.toArray());
                fila++;
            }
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "modificar()", consola);
        }
        
        return error;
    }
    
    /**
     * Se debe pasar por parámetro el nombre de la tabla a modificar, el nombre de los campos, los tipos de datos, los valores a insertar y el
     * WHERE. Todo esto debe formar parte de los parámetros coordenados de la siguiente manera:
     * 		- nombres de los campos: campo1, campo2, campo3, etc
     * 		- tipos de datos:INT, DEC, STRING, DATE, BOO, IMAGE
     * 		- valores: los valores propiamente dichos.
     * 		- where, ej: WHERE nombre='valor', WHERE apellido LIKE 'abc%'
     */
    public int modificarAvanzado(String tabla, String[] nombreCampos, String[] tiposDeDatos, String[] valores, String where, boolean consola) {
        int error = 0;
        
        String query = "UPDATE " + tabla + " SET ";
        try {
            String campos = "";
            for (int i = 0; i < nombreCampos.length; i++) {
                if (nombreCampos[i] != null && nombreCampos[i].length() > 0) {
                    campos += nombreCampos[i] + " = ?, ";
                }
            }
            campos = campos.substring(0, campos.length() - 2);
            query += campos + " " + where;
            
            PreparedStatement pre = cn.prepareStatement(query);
            
            int p = 0; // índice de la incógnita: los campos sin nombre no tienen
            for (int j = 0; j < valores.length; j++) {
                if (nombreCampos[j] == null || nombreCampos[j].length() == 0)
                    continue;
                p++;
                if (tiposDeDatos[j].equalsIgnoreCase(TIPO_INT)) {
                    pre.setInt(p, Integer.parseInt(valores[j]));
                } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_DEC)) {
                    pre.setDouble(p, Double.valueOf(valores[j]));
                } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_STRING)) {
                    pre.setString(p, valores[j]);
                } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_DATE)) {
                    pre.setDate(p, Date.valueOf(valores[j]));
                } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_BOO)) {
                    pre.setBoolean(p, Boolean.parseBoolean(valores[j]));
                } else if (tiposDeDatos[j].equalsIgnoreCase(TIPO_IMAGEN)) {
                    if (valores[j].length() > 0) {
                        Image image = Imagenes.cargarImagen(valores[j], 150, 150);
                        BufferedImage bi = Imagenes.convImageABufferedImage(image);
                        byte[] thumbnail = Imagenes.convBufferedImageAByteArray(bi);
                        pre.setBinaryStream(p, new ByteArrayInputStream(thumbnail), thumbnail.length);
                    } else {
                        pre.setBinaryStream(p, null, 0);
                    }
                }
            }
            pre.executeUpdate();
            pre.close();
        } catch (SQLException e) {
            error = analizarExcepcion(e, "modificarAvanzado()", consola);
        } catch (Exception e) {
            e.printStackTrace();
            error = ERROR_TIPO_DATO_INCORRECTO;
        }

        return error;
    }
    
    /**
     * Devuelve la cantidad total de registros para la tabla especificada.
     * @param tabla nombre de la tabla a consultar
     */
    public int obtenerCantRegistros(String tabla) {
        return obtenerCantRegistros(tabla, "");
    }
    
    /**
     * Devuelve la cantidad de registros para la tabla especificada en base al filtro (where) indicado.
     * @param tabla nombre de la tabla a consultar
     */
    public int obtenerCantRegistros(String tabla, String where) {
        String sql = "SELECT COUNT(*) FROM " + tabla + " " + where;
        int cant = 0;
        
        // Runs on the secondary slot and replaces rsTemp and stmtTemp, so it must not be called
        // while a secondary query is being iterated. The same holds for obtenerString,
        // obtenerUltimoNro and validarExistencia. where is appended as raw text, so it must start
        // with WHERE or be empty.
        ejecutarQuerySecundario(sql, false);
        try {
            if (rsTemp.next()) {
                cant = rsTemp.getInt(1);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerCantRegistros()", false);
        }
        cerrarConsultaEjecutarQuerySecundario(false);
        return cant;
    }
    
    /**
     * obtenerColumnaQuery devuelve una tabla de una sola columna especificado por parámetro, contiene un listado
     * preparado para ser seteado en un combo, lista o demás componentes.
     * @param tabla indica el nombre de la talba para armar los controles de la tabla
     * @param cabecera indica con vacío el primer indice
     * @param consola indica donde se visualiza la info
     */
    public Object[] obtenerColumnaQuery(String query, String tabla, boolean cabecera, boolean consola) {
        // The array is sized from COUNT(*) over the whole table, not from the query, so the query
        // must return no more rows than tabla holds. Example: 5 rows in tabla with cabecera give 7
        // slots: "", up to 5 values, then the closing null.
        int cantRegistros = obtenerCantRegistros(tabla);
        cantRegistros++; // para dejar lugar al null final de los registros
        if (cabecera) { // añado una posición vacía al principio
            cantRegistros++;
        }
        Object[] datos = new Object[cantRegistros];
        
        int indice = 0;
        if (cabecera) {
            datos[indice] = "";
            indice++;
        }
        
        if (consola)
            System.out.println("query obtenerColumnaQuery(): " + query);
        
        // Runs on the third slot, like obtenerColumnaQueryString, obtenerColumnaQueryInt and
        // obtenerFilaQuery, so none of these may be called while another of them is reading.
        ejecutarQueryObtener(query, consola);
        try {
            while (rsObtener.next()) {
                datos[indice] = rsObtener.getString(1);
                indice++;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerColumnaQuery()", consola);
        }
        
        cerrarConsultaEjecutarQueryObtener(consola);
        datos[indice] = null;
        return datos;
    }
    
    /**
     * obtenerColumnaQueryString devuelve un HashMap con las claves y el nombre del campo de la tabla indicados.
     */
    public Map<String, String> obtenerColumnaQueryString(String campoClave, String campoNoClave, String tabla, String where, boolean consola) {
        // A repeated key keeps the value of the last row, and the HashMap does not keep the query
        // order.
        Map<String, String> resultado = new HashMap<String, String>();
        
        String query = "SELECT " + campoClave + ", " + campoNoClave + " FROM " + tabla + " " + where;
        
        ejecutarQueryObtener(query, consola);
        try {
            while (rsObtener.next()) {
                resultado.put(rsObtener.getString(1), rsObtener.getString(2));
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerColumnaQuery()", consola);
        }
        
        cerrarConsultaEjecutarQueryObtener(consola);
        return resultado;
    }
    
    /**
     * obtenerColumnaQueryInt devuelve un HashMap con las claves y el nombre del campo de la tabla indicados.
     */
    public Map<Integer, Integer> obtenerColumnaQueryInt(String campoClave, String campoNoClave, String tabla, String where, boolean consola) {
        Map<Integer, Integer> resultado = new HashMap<Integer, Integer>();
        
        String query = "SELECT " + campoClave + ", " + campoNoClave + " FROM " + tabla + " " + where;
        
        ejecutarQueryObtener(query, consola);
        try {
            while (rsObtener.next()) {
                // getInt reads SQL NULL as 0, so NULL keys and values both appear as 0.
                resultado.put(rsObtener.getInt(1), rsObtener.getInt(2));
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerColumnaQuery()", consola);
        }
        
        cerrarConsultaEjecutarQueryObtener(consola);
        return resultado;
    }
    
    /**
     * obtenerFilaQuery devuelve los datos de un único registro.
     */
    public Object[] obtenerFilaQuery(String query, boolean consola) {
        // Reads only the first row. If the metadata cannot be read the array falls back to 100
        // slots, and with no row every slot stays null.
        ejecutarQueryObtener(query, consola);
        
        final int MAXIMO_CAMPOS = 100;
        
        //Detecta la cantidad de campos que se pretende obtener
        int cantCampos = MAXIMO_CAMPOS;
        try {
            cantCampos = metaDataObtener.getColumnCount();
        } catch (Exception e) {
        }
        
        Object[] datos = new Object[cantCampos];
        int i = 0;
        
        try {
            if (rsObtener.next()) {
                for (i = 0; i < cantCampos; i++) {
                    datos[i] = rsObtener.getString(i + 1); // asignar el contenido al arrayList, igual que en los demás.
                }
            }
        } catch (SQLException ex) {
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        cerrarConsultaEjecutarQueryObtener(consola);
        return datos;
    }
    
    /**
     * obtenerFilasQuery devuelve todos los datos conforme sean requeridos por la consulta.
     */
    public Object[][] obtenerFilasQuery(String query, boolean consola) {
        if (consola)
            System.out.println("query obtenerFilasQuery: " + query);
        
        int error = 0;
        
        final int MAXIMO_REGISTROS = 1000;
        final int MAXIMO_CAMPOS = 100;
        
        //OBJETOS LOCALES PARA ESTE METODO
        Statement stmtObtenerFilas = null;
        ResultSet rsObtenerFilas = null;
        ResultSetMetaData metaDataObtenerFilas = null;
        
        //Detecta dinamicamente la cantidad de registros
        int cantRegistros = MAXIMO_REGISTROS;
        int cantCampos = MAXIMO_CAMPOS;
        try {
            // Uses its own scrollable statement rather than the three shared slots, so it can run
            // while a query in any slot is still being iterated. Scrolling is what allows counting
            // the rows with last() before reading them.
            stmtObtenerFilas = cn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rsObtenerFilas = stmtObtenerFilas.executeQuery(query);
            metaDataObtenerFilas = rsObtenerFilas.getMetaData();
            
            try {
                cantCampos = metaDataObtenerFilas.getColumnCount();
            } catch (Exception e) {
            }
            
            // The row count sizes the array: getRow() after last() gives the number of rows, plus
            // one for the null row that marks the end, with at least three rows allocated.
            // Example: 5 rows give 6 array rows with datos[5] null; 0 rows give 3 array rows with
            // datos[0] null.
            rsObtenerFilas.last();
            cantRegistros = rsObtenerFilas.getRow() + 1;
            rsObtenerFilas.beforeFirst();
            if (cantRegistros < 3)
                cantRegistros = 3;
        } catch (SQLException ex) {
            error = analizarExcepcion(ex, "obtenerFilasQuery()", consola);
        }
        
        Object[][] datos = new Object[cantRegistros][cantCampos];
        
        int fila = 0;
        int i = 0;
        
        try {
            while (rsObtenerFilas.next()) {
                try {
                    for (i = 0; i < cantCampos; i++) {
                        datos[fila][i] = rsObtenerFilas.getString(i + 1); // asignar el contenido al arrayList, igual que en los demás.
                    }
                } catch (Exception e) {
                    // A failing column nulls its cell and skips the remaining columns of that row,
                    // which stay null.
                    datos[fila][i] = null;
                }
                fila++;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerFilasQuery()", consola);
        } catch (Exception ex) {
        }
        
        try {
            rsObtenerFilas.close();
        } catch (Exception e) {
        }
        try {
            stmtObtenerFilas.close();
        } catch (Exception e) {
        }
        
        // Callers find the end of the data at the first null row. When the query failed,
        // rsObtenerFilas stays null, the read loop ends at once and the result has 1000 rows of
        // 100 columns with datos[0] null.
        datos[fila] = null;
        return datos;
    }
    
    /**
     * Returns "" when there is no row; a NULL in the first column gives null.
     */
    public String obtenerString(String query) {
        String resultado = "";
        
        try {
            ejecutarQuerySecundario(query, false);
            if (rsTemp.next()) {
                resultado = rsTemp.getString(1);
            }
            cerrarConsultaEjecutarQuerySecundario(false);
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerString()", false);
        }
        return resultado;
    }
    
    /**
     * Reads only the first column of the first row, and its ResultSet is closed together with the
     * statement. The Blob length is cast to int, and getBytes counts from position 1.
     */
    public ImageIcon obtenerImageIconMySQL(String query, boolean consola) {
        if (consola)
            System.out.println(query);
        
        ImageIcon imagen = null;
        try {
            PreparedStatement pre = cn.prepareStatement(query);
            ResultSet rset = pre.executeQuery();
            if (rset.next()) {
                Blob blob = rset.getBlob(1);
                
                if (blob != null) {
                    int iLength = (int) blob.length();
                    imagen = new ImageIcon(blob.getBytes(1, iLength));
                }
            }
            pre.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerImageIcon()", false);
        }
        return imagen;
    }
    
    public Image obtenerImageMySQL(String query, boolean consola) {
        if (consola)
            System.out.println(query);
        
        Image imagen = null;
        try {
            PreparedStatement pre = cn.prepareStatement(query);
            ResultSet rset = pre.executeQuery();
            if (rset.next()) {
                Blob blob = rset.getBlob(1);
                
                if (blob != null) {
                    int iLength = (int) blob.length();
                    imagen = Toolkit.getDefaultToolkit().createImage(blob.getBytes(1, iLength));
                }
            }
            pre.close();
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerImageMySQL()", false);
        }
        return imagen;
    }
    
    /**
     * Este método es utilizado en la obtención del último id, lo que ayuda a despachar elementos directamente relacionados
     * a la variable entera.
     */
    public int obtenerUltimoNro(String campo, String tabla, boolean verConsola) {
        return obtenerUltimoNro(campo, tabla, "", verConsola);
    }
    
    /**
     * MAX over no rows is NULL, which getInt reads as 0, so an empty table returns 0; with ids 1
     * to 4 it returns 4.
     */
    public int obtenerUltimoNro(String campo, String tabla, String where, boolean verConsola) {
        String sql = "SELECT MAX(" + campo + ") FROM " + tabla + " " + where;
        if (verConsola) {
            System.out.println("SQL: obtenerUltimoNro: " + sql);
        }
        int max = 0;
        
        ejecutarQuerySecundario(sql, verConsola);
        try {
            if (rsTemp.next()) {
                max = rsTemp.getInt(1);
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "obtenerUltimoNro", verConsola);
        }
        cerrarConsultaEjecutarQuerySecundario(verConsola);
        return max;
    }
    
    /**
     * Este método es utilizado para verificar la existencia de un elemento específico en una tabla de la BD.
     */
    public boolean validarExistencia(String query, boolean consola) {
        // Returns true when the query yields at least one row, whatever its contents.
        boolean existe = false;
        
        ejecutarQuerySecundario(query, consola);
        try {
            if (rsTemp.next()) {
                existe = true;
            }
        } catch (SQLException ex) {
            analizarExcepcion(ex, "validarExistencia()", consola);
        }
        cerrarConsultaEjecutarQuerySecundario(consola);
        
        return existe;
    }
    
    // Valores para configurar en la tabla
    public boolean aceptaBoolean = false;
    
    // Valores generales
    public static final String[][] ERROR_BD = {
        //									Español							English
        /*0*/ {"Error al conectar a la Base de Datos!", "Error when connecting to Data Base!"},
        /*1*/ {"Por favor, vuelva a intentarlo.", "Please, try again."},
        /*2*/ {"Conectado a Base de Datos ", "Connected to data base "},
    
    };
    
    // Valores para la clase de validaciones
    public static final String[][] VALIDAR = {
		//								Español									Inglés
    	/*0*/ {"Formato de fecha incorrecto!",				"Incorrect format date!"},
    	/*1*/ {"Formato permitido: aaaa-mm-dd.",				"Allowed format: yyyy-mm-dd."},    };
}
