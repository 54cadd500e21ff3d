/*
 * Checks that each of three GuiJasperManager constructors fills a compiled report from the
 * database and shows it. Setup creates a two-row table and compiles an inline JRXML into a
 * temporary directory. The test opens each report window, reads the printed texts back out of its
 * JRViewer, and closes it with Salir before opening the next. Teardown drops the table, closes the
 * connection and deletes the compiled files.
 */
package pruebas;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiJasperManager;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

/** Reporte compilado de un .jrxml, llenado desde MariaDB con sus parametros y sql_query, mostrado en JRViewer. */
public class GuiJasperManagerTest {

	/**
	 * The query text comes entirely from sql_query through $P!{...}, which substitutes the raw
	 * string, so each call chooses its rows and their order. The title band prints titulo once and
	 * the detail band prints nombre for each row.
	 */
	static final String JRXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"prueba\" pageWidth=\"300\" pageHeight=\"200\""
			+ " columnWidth=\"260\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">\n"
			+ "<parameter name=\"titulo\" class=\"java.lang.String\"/>\n"
			+ "<parameter name=\"sql_query\" class=\"java.lang.String\"/>\n"
			+ "<queryString><![CDATA[$P!{sql_query}]]></queryString>\n"
			+ "<field name=\"nombre\" class=\"java.lang.String\"/>\n"
			+ "<title><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$P{titulo}]]></textFieldExpression></textField></band></title>\n"
			+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$F{nombre}]]></textFieldExpression></textField></band></detail>\n"
			+ "</jasperReport>";

	ComConexion cx;
	File dir;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		cx.eliminarSql("DROP TABLE IF EXISTS Reporte");
		cx.insertarSql("CREATE TABLE Reporte (nombre VARCHAR(20))", false);
		cx.insertarSql("INSERT INTO Reporte VALUES('Ana'), ('Luis')", false);
		dir = Files.createTempDirectory("jasper").toFile();
		File jrxml = new File(dir, "prueba.jrxml");
		Files.write(jrxml.toPath(), JRXML.getBytes("UTF-8"));
		JasperCompileManager.compileReportToFile(jrxml.getPath(), new File(dir, "prueba.jasper").getPath());
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DROP TABLE IF EXISTS Reporte");
		cx.cierraConexion();
		// The directory must be empty before dir.delete can remove it.
		for (File f : dir.listFiles())
			f.delete();
		dir.delete();
		Prueba.cerrarVentanas();
	}

	/**
	 * Reads JRViewer's private jasperPrint field by reflection and returns the text of each text
	 * element on the first page, in element order. A report titled Listado over Ana and Luis gives
	 * [Listado, Ana, Luis].
	 */
	private static List<String> textos(java.awt.Window w) throws Exception {
		Field f = JRViewer.class.getDeclaredField("jasperPrint");
		f.setAccessible(true);
		JasperPrint p = (JasperPrint) f.get(Prueba.buscar(w, JRViewer.class, 0));
		List<String> t = new ArrayList<String>();
		for (Object e : p.getPages().get(0).getElements())
			if (e instanceof JRPrintText)
				t.add(((JRPrintText) e).getText());
		return t;
	}

	@Test(timeout = 120000)
	public void tresConstructores() throws Exception {
		String jasper = new File(dir, "prueba.jasper").getPath();
		String q = "SELECT nombre FROM Reporte ORDER BY nombre";
		// Runs off the test thread so that the test thread can wait for the window by its title
		// and work its buttons.
		Prueba.enOtroHilo(() -> {
			try {
				new GuiJasperManager(null, cx, "Reporte uno", 0, jasper, new Object[][] { { "titulo", "Listado" } }, 0, q);
			} catch (Exception e) {}
		});
		java.awt.Window w = Prueba.ventana("Reporte uno");
		assertEquals(java.util.Arrays.asList("Listado", "Ana", "Luis"), textos(w));
		Prueba.presionar(w, "Salir");

		Prueba.enOtroHilo(() -> {
			try {
				// Parameters are passed as String[][] instead of Object[][], and DESC reverses the
				// rows to Luis, Ana.
				new GuiJasperManager(null, cx, "Reporte dos", 0, jasper, new String[][] { { "titulo", "Texto" } }, 0, q + " DESC");
			} catch (Exception e) {}
		});
		w = Prueba.ventana("Reporte dos");
		assertEquals(java.util.Arrays.asList("Texto", "Luis", "Ana"), textos(w));
		Prueba.presionar(w, "Salir");

		Prueba.enOtroHilo(() -> {
			try {
				// The report is given as a directory URL plus a file name; only the title text is
				// checked.
				new GuiJasperManager(null, cx, "Reporte tres", 0, dir.toURI().toURL(), "prueba.jasper", new String[][] { { "titulo", "URL" } }, 0, q);
			} catch (Exception e) {}
		});
		w = Prueba.ventana("Reporte tres");
		assertEquals("URL", textos(w).get(0));
		Prueba.presionar(w, "Salir");
	}
}
