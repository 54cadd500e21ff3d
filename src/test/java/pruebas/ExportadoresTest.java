/*
 * Tests the dialogs that configure exporting one option, Productos, to a text file and to another
 * database, using five fields of types INT, STRING, DEC, INT and DATE, each with Spanish and
 * English labels. Each test empties the four export tables first. The text export test saves,
 * cancels and reopens to see the saved values loaded again, the database test also tries the
 * connection by name, and a third checks grid column counts for a three-field entity.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Interfaces.GuiGenerica;
import Utilidades.UtlExportadorASCII;
import Utilidades.UtlExportadorBD;

/** Dialogos de configuracion de las exportaciones a archivo de texto y a otra base. */
public class ExportadoresTest {

	static final String[] TABLAS = { "ExportacionASCII", "CamposExportacion", "ExportacionBD", "CamposExportacionBD" };
	/**
	 * Option name in each language.
	 */
	static final String[][] OPC = { { "Productos", "Products" } };
	/**
	 * Each field is column name, type and two labels; "Nombre" is the label of field index 1.
	 */
	static final String[][][] CAMPOS = { { { "codigo", "INT", "Codigo", "Code" }, { "nombre", "STRING", "Nombre", "Name" },
			{ "precio", "DEC", "Precio", "Price" }, { "stock", "INT", "Stock", "Stock" }, { "alta", "DATE", "Alta", "Added" } } };
	ComConexion cx;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
		// Gives the connection name "local" the test database URL; the connection test with
		// "local" is then expected to report MySQL.
		System.setProperty("odbc.local", Prueba.URL);
	}

	@After
	public void cerrar() {
		for (String t : TABLAS)
			cx.eliminarSql("DELETE FROM " + t);
		cx.cierraConexion();
		Prueba.cerrarVentanas();
	}

	@Test(timeout = 60000)
	public void exportacionASCIIGuardaYSeVuelveACargar() throws Exception {
		Prueba.enOtroHilo(() -> UtlExportadorASCII.instanciarExportadorASCII(null, cx, 0, OPC, CAMPOS, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Exportar");
		Prueba.enEventos(() -> {
			gui.setTextGuiTextField(2, 0, "P_");
			gui.setTextGuiTextArea(2, 0, "/tmp/");
			gui.setValorCelda("Nombre", 0, 1, 2, 0);
			gui.setValorCelda("10", 0, 2, 2, 0);
		});
		Prueba.presionar(gui, "Aceptar");
		assertEquals("P_", cx.obtenerString("SELECT prefijo FROM ExportacionASCII WHERE idxOpcion = 0"));
		// The first saved row has idxCampo "1" because "Nombre", picked in the first row, is the
		// label of field index 1.
		assertEquals("1", cx.obtenerString("SELECT idxCampo FROM CamposExportacion WHERE nroCampo = 1"));
		// Cancelar empties the grid of the open dialog, but reopening still loads the saved prefix
		// and field.
		Prueba.presionar(gui, "Cancelar");
		assertEquals("", gui.getValorCelda(0, 1, 2, 0));
		Prueba.enEventos(gui::dispose);
		Prueba.enOtroHilo(() -> UtlExportadorASCII.instanciarExportadorASCII(null, cx, 0, OPC, CAMPOS, false));
		GuiGenerica otra = (GuiGenerica) Prueba.ventana("Exportar");
		assertEquals("P_", otra.getTextGuiTextField(2, 0));
		assertEquals("Nombre", otra.getValorCelda(0, 1, 2, 0));
	}

	// guarda, prueba la conexion por el puente ODBC (buena y mala) y Cancelar vacia todas las columnas
	@Test(timeout = 60000)
	public void exportacionBD() throws Exception {
		Prueba.enOtroHilo(() -> UtlExportadorBD.instanciarExportadorBD(null, cx, 0, OPC, CAMPOS, false));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Exportar");
		Prueba.enEventos(() -> {
			gui.setTextGuiTextField(2, 0, "local");
			gui.setTextGuiTextField(2, 1, "root");
			gui.setTextGuiTextField(2, 3, "Destino");
			gui.setValorCelda("Codigo", 0, 1, 2, 0);
			gui.setValorCelda("cod", 0, 2, 2, 0);
			gui.setValorCelda("*2", 0, 4, 2, 0);
		});
		Prueba.presionar(gui, "Aceptar");
		assertEquals("Destino", cx.obtenerString("SELECT tabla FROM ExportacionBD WHERE idxOpcion = 0"));
		assertEquals("*2", cx.obtenerString("SELECT formula FROM CamposExportacionBD WHERE nroCampo = 1"));

		// The button opens a message window the test must find and close, so the press does not
		// wait for it.
		Prueba.presionarSinEsperar(gui, "Probar conexión");
		Window w = Prueba.ventana("Validaci");
		assertTrue(Prueba.buscar(w, JLabel.class, 1).getText().contains("MySQL"));
		Prueba.presionar(w, "Aceptar");
		Prueba.enEventos(() -> gui.setTextGuiTextField(2, 0, "no_existe"));
		Prueba.presionarSinEsperar(gui, "Probar conexión");
		w = Prueba.ventana("Validaci");
		// With "no_existe" the message names the failed connection.
		assertTrue(Prueba.buscar(w, JLabel.class, 1).getText().contains("no_existe"));
		Prueba.presionar(w, "Aceptar");

		Prueba.presionar(gui, "Cancelar");
		assertEquals("", gui.getTextGuiTextField(2, 0));
		assertEquals("", gui.getValorCelda(0, 4, 2, 0));
	}

	// una entidad de tres campos abre los dos dialogos con todas las columnas de la grilla
	@Test(timeout = 60000)
	public void entidadDeTresCampos() throws Exception {
		// Only the first three fields are kept; the text grid still has 4 columns and the database
		// grid 5.
		String[][][] tres = { java.util.Arrays.copyOf(CAMPOS[0], 3) };
		Prueba.enOtroHilo(() -> UtlExportadorASCII.instanciarExportadorASCII(null, cx, 0, OPC, tres, false));
		GuiGenerica ascii = (GuiGenerica) Prueba.ventana("Exportar");
		assertEquals(4, Prueba.buscar(ascii, javax.swing.JTable.class, 0).getColumnCount());
		Prueba.enEventos(ascii::dispose);
		Prueba.enOtroHilo(() -> UtlExportadorBD.instanciarExportadorBD(null, cx, 0, OPC, tres, false));
		GuiGenerica bd = (GuiGenerica) Prueba.ventana("Exportar");
		assertEquals(5, Prueba.buscar(bd, javax.swing.JTable.class, 0).getColumnCount());
	}
}
