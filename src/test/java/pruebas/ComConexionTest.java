/*
 * Runs ComConexion against a live database. Before each test, abrir recreates an empty PruebaCx
 * table, and after each test, cerrar drops it and closes the connection. The tests cover inserts,
 * updates and deletes described by string matrices, error codes returned instead of exceptions,
 * commit and rollback, an image column stored as a scaled thumbnail, the auxiliary read methods
 * and three result cursors open at once.
 */
package pruebas;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;

public class ComConexionTest {

	ComConexion cx;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		// Dropping first means a table left behind by an interrupted run cannot make CREATE fail.
		cx.cn.createStatement().execute("DROP TABLE IF EXISTS PruebaCx");
		cx.cn.createStatement().execute("CREATE TABLE PruebaCx (cod INT PRIMARY KEY, nombre VARCHAR(40))");
	}

	@After
	public void cerrar() throws Exception {
		// cierraConexionCierra closes the connection itself, so the drop is attempted only while
		// the connection is still open.
		if (!cx.cn.isClosed())
			cx.cn.createStatement().execute("DROP TABLE IF EXISTS PruebaCx");
		cx.cierraConexion();
	}

	/**
	 * Builds the matrix insertar expects: row 0 holds the column types, then one row per
	 * "cod=nombre" pair, and a last row is left as nulls. For example, "1=Ana" becomes
	 * {"1","Ana",null}. A return of 0 means success.
	 */
	private void insertar(String... filas) {
		String[][] m = new String[filas.length + 2][3];
		m[0] = new String[] { ComConexion.TIPO_INT, ComConexion.TIPO_STRING, null };
		for (int i = 0; i < filas.length; i++)
			m[i + 1] = new String[] { filas[i].split("=")[0], filas[i].split("=")[1], null };
		assertEquals(0, cx.insertar("PruebaCx", m, false));
	}

	private String nombre(int cod) {
		return cx.obtenerString("SELECT nombre FROM PruebaCx WHERE cod = " + cod);
	}

	@Test
	public void insertarYLeerFilas() {
		insertar("1=Ana", "2=Luis");
		Object[][] f = cx.obtenerFilasQuery("SELECT * FROM PruebaCx ORDER BY cod", false);
		assertEquals("1", f[0][0]);
		assertEquals("Ana", f[0][1]);
		assertEquals("Luis", f[1][1]);
		assertEquals(2, cx.obtenerCantRegistros("PruebaCx"));
		insertar("3=C:\\Datos\\"); // los valores van como parametros, no dentro del SQL
		assertEquals("C:\\Datos\\", nombre(3));
		// Rows of exactly two cells with no trailing empty row are accepted as well.
		String[][] llenas = { { ComConexion.TIPO_INT, ComConexion.TIPO_STRING }, { "4", "Eva" }, { "5", "Juan" } };
		assertEquals(0, cx.insertar("PruebaCx", llenas, false)); // filas sin null final
		assertEquals("Juan", nombre(5));
	}

	// cada fila de campos se modifica con la clave de su propia fila (antes: ciclo sin fin)
	@Test(timeout = 10000)
	public void modificarVariasFilasConSusClaves() {
		insertar("1=Ana", "2=Luis");
		// Key matrix: row 0 is the column name, row 1 its type, row 2 the connector, and rows 3
		// onward the key values. In campo, the values start one row earlier. So campo[2] "Ana
		// Maria" pairs with clave[3] "1", and campo[3] pairs with clave[4] "2". The last rows stay
		// null as terminators.
		String[][] clave = new String[6][2];
		clave[0][0] = "cod";
		clave[1][0] = ComConexion.TIPO_INT;
		clave[2][0] = "";
		clave[3][0] = "1";
		clave[4][0] = "2";
		String[][] campo = new String[5][2];
		campo[0][0] = "nombre";
		campo[1][0] = ComConexion.TIPO_STRING;
		campo[2][0] = "Ana Maria";
		campo[3][0] = "Luis Alberto";
		assertEquals(0, cx.modificar("PruebaCx", clave, campo, false));
		assertEquals("Ana Maria", nombre(1));
		assertEquals("Luis Alberto", nombre(2));
		clave[2][0] = null; // conector final nulo, como en insertarModificar
		assertEquals(0, cx.modificar("PruebaCx", clave, campo, false));
	}

	// clave duplicada: modifica la fila existente
	@Test(timeout = 10000)
	public void insertarModificar() {
		insertar("1=Ana");
		String[][] clave = new String[6][2];
		clave[0][0] = "cod";
		clave[1][0] = ComConexion.TIPO_INT;
		clave[3][0] = "1";
		// Rows 2 and 3 are full records. Key 1 already exists, so that record updates the existing
		// row, and key 2 is inserted as a new row.
		String[][] campo = new String[6][3];
		campo[0] = new String[] { "cod", "nombre", null };
		campo[1] = new String[] { ComConexion.TIPO_INT, ComConexion.TIPO_STRING, null };
		campo[2] = new String[] { "1", "Ana Maria", null };
		campo[3] = new String[] { "2", "Luis", null };
		cx.insertarModificar("PruebaCx", clave, campo, false);
		assertEquals("Ana Maria", nombre(1));
		assertEquals("Luis", nombre(2));
	}

	@Test
	public void erroresTraducidos() {
		insertar("1=Ana");
		// Failures come back as ComConexion error codes rather than exceptions, and
		// descripcionErrorQuery keeps the database message, which names the missing column.
		assertEquals(ComConexion.ERROR_CLAVE_DUPLICADA, cx.insertarSql("INSERT INTO PruebaCx VALUES(1, 'Otra')", false));
		assertEquals(ComConexion.ERROR_TABLA_INEXISTENTE, cx.insertarSql("INSERT INTO NoExiste VALUES(1)", false));
		assertEquals(ComConexion.ERROR_COLUMNA_INEXISTENTE, cx.modificar("UPDATE PruebaCx SET nada = 1", false));
		assertTrue(cx.descripcionErrorQuery.contains("nada"));
	}

	@Test
	public void rollbackNoDejaFilas() {
		cx.abrirTransaccion();
		insertar("1=Ana");
		// The row inserted after abrirTransaccion disappears on rollback, while the row in the
		// second transaction stays after commit.
		cx.rollback();
		assertEquals(0, cx.obtenerCantRegistros("PruebaCx"));
		cx.abrirTransaccion();
		insertar("2=Luis");
		cx.commit();
		assertEquals(1, cx.obtenerCantRegistros("PruebaCx"));
	}

	@Test
	public void cierraConexionCierra() throws Exception {
		// Dropped here because cerrar skips its drop once this test has closed the connection.
		cx.cn.createStatement().execute("DROP TABLE IF EXISTS PruebaCx");
		cx.ejecutarQuery("SELECT 1");
		cx.cierraConexion();
		assertTrue(cx.cn.isClosed());
	}

	@Test
	public void usuarioEquivocadoNoConecta() {
		ComConexion mal = new ComConexion(Prueba.URL, "com.mysql.jdbc.Driver", "nadie", "mal", false);
		// Wrong credentials leave cn null instead of throwing from the constructor.
		assertNull(mal.cn);
	}

	// columna IMAGE: se guarda una miniatura JPEG y se lee como ImageIcon
	@Test
	public void insertarYLeerImagen() throws Exception {
		// A separate table, dropped before the assertions run, so a failed check does not leave it
		// behind, since cerrar drops only PruebaCx.
		cx.cn.createStatement().execute("CREATE TABLE PruebaImg (cod INT, foto BLOB)");
		java.io.File png = java.io.File.createTempFile("foto", ".png");
		java.awt.image.BufferedImage bi = new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
		javax.imageio.ImageIO.write(bi, "png", png);
		String[][] v = { { "1", png.getPath() } };
		assertEquals(0, cx.insertarAvanzado("PruebaImg", new String[] { "cod", "foto" },
				new String[] { ComConexion.TIPO_INT, ComConexion.TIPO_IMAGEN }, v, false));
		javax.swing.ImageIcon icono = cx.obtenerImageIconMySQL("SELECT foto FROM PruebaImg WHERE cod = 1", false);
		cx.cn.createStatement().execute("DROP TABLE PruebaImg");
		png.delete();
		// The 300 by 200 source comes back as 150 by 100, halved on both sides with the aspect
		// ratio kept.
		assertEquals(150, icono.getIconWidth());
		assertEquals(100, icono.getIconHeight());
	}

	// lecturas auxiliares, los tres cursores y las bajas por clave
	@Test
	public void lecturasYBajas() throws Exception {
		insertar("1=Ana", "2=Luis", "3=Eva");
		// With the true flag, the sorted names come wrapped in a leading empty string and a
		// trailing null.
		assertArrayEquals(new Object[] { "", "Ana", "Eva", "Luis", null }, cx.obtenerColumnaQuery("SELECT nombre FROM PruebaCx ORDER BY nombre",
				"PruebaCx", true, false));
		// Returns a map keyed by the first column, as a String here and as an Integer in the next
		// line.
		assertEquals("Luis", cx.obtenerColumnaQueryString("cod", "nombre", "PruebaCx", "", false).get("2"));
		assertEquals(Integer.valueOf(3), cx.obtenerColumnaQueryInt("cod", "cod", "PruebaCx", "WHERE cod > 2", false).get(3));
		assertEquals("Eva", cx.obtenerFilaQuery("SELECT * FROM PruebaCx WHERE cod = 3", false)[1]);
		assertEquals(3, cx.obtenerUltimoNro("cod", "PruebaCx", false));
		assertTrue(cx.validarExistencia("SELECT * FROM PruebaCx WHERE cod = 2", false));
		assertFalse(cx.validarExistencia("SELECT * FROM PruebaCx WHERE cod = 9", false));
		// rs, rsTemp and rsObtener are separate cursors, so all three stay open and each next()
		// reads the first row of its own query.
		cx.ejecutarQuery("SELECT cod FROM PruebaCx ORDER BY cod");
		cx.ejecutarQuerySecundario("SELECT nombre FROM PruebaCx ORDER BY cod", false);
		cx.ejecutarQueryObtener("SELECT COUNT(*) FROM PruebaCx", false);
		assertTrue(cx.rs.next() && cx.rsTemp.next() && cx.rsObtener.next());
		assertEquals("1 Ana 3", cx.rs.getString(1) + " " + cx.rsTemp.getString(1) + " " + cx.rsObtener.getString(1));
		// Same key layout as in the update test: the values 1 and 3 delete those two rows, leaving
		// only Luis.
		String[][] m = new String[6][2];
		m[0][0] = "cod";
		m[1][0] = ComConexion.TIPO_INT;
		m[2][0] = "";
		m[3][0] = "1";
		m[4][0] = "3";
		assertEquals(0, cx.eliminar("PruebaCx", m, false));
		assertEquals("Luis", cx.obtenerString("SELECT nombre FROM PruebaCx"));
		assertEquals(0, cx.modificarAvanzado("PruebaCx", new String[] { "nombre" }, new String[] { ComConexion.TIPO_STRING },
				new String[] { "Luis Alberto" }, "WHERE cod = 2", false));
		assertEquals("Luis Alberto", nombre(2));
		String[] tipos = { ComConexion.TIPO_INT, ComConexion.TIPO_STRING, ComConexion.TIPO_STRING };
		// A null column name skips that position, together with its "" value.
		assertEquals(0, cx.insertarAvanzado("PruebaCx", new String[] { "cod", null, "nombre" }, tipos, new String[][] { { "7", "", "Siete" } }, false));
		assertEquals("Siete", nombre(7));
		// An empty value for an INT column is rejected with ERROR_TIPO_DATO_INCORRECTO.
		assertEquals(ComConexion.ERROR_TIPO_DATO_INCORRECTO, cx.insertarAvanzado("PruebaCx", new String[] { "cod", "nombre" }, tipos,
				new String[][] { { "", "Nadie" } }, false));
		// This overload takes no key matrix and deletes every row in the table.
		assertEquals(0, cx.eliminar("PruebaCx", false));
		assertEquals(0, cx.obtenerCantRegistros("PruebaCx"));
	}
}
