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
		cx.cn.createStatement().execute("DROP TABLE IF EXISTS PruebaCx");
		cx.cn.createStatement().execute("CREATE TABLE PruebaCx (cod INT PRIMARY KEY, nombre VARCHAR(40))");
	}

	@After
	public void cerrar() throws Exception {
		cx.cn.createStatement().execute("DROP TABLE IF EXISTS PruebaCx");
		cx.cierraConexion();
	}

	@Test
	public void insertarYLeerFilas() {
		String[][] m = new String[4][3];
		m[0] = new String[] { ComConexion.TIPO_INT, ComConexion.TIPO_STRING, null };
		m[1] = new String[] { "1", "Ana", null };
		m[2] = new String[] { "2", "Luis", null };
		assertEquals(0, cx.insertar("PruebaCx", m, false));
		Object[][] f = cx.obtenerFilasQuery("SELECT * FROM PruebaCx ORDER BY cod", false);
		assertEquals("1", f[0][0]);
		assertEquals("Ana", f[0][1]);
		assertEquals("Luis", f[1][1]);
	}
}
