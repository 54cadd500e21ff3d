/*
 * Drives GuiGenerica in its modal and non-modal forms. The modal window is built on a daemon
 * thread, then filled and accepted from the event thread. It reports back through aceptar, which
 * the action table names by class and method. The non-modal one is built on the event thread and
 * inspected directly.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.Test;

import Interfaces.GuiGenerica;

public class GuiGenericaTest {

	/**
	 * Static so that the static callback aceptar can hand its result back to the test method.
	 */
	static String leido;

	public static void aceptar(GuiGenerica gui, int entidad, String parametro) {
		// With "Juan" typed and parameter "P1", the result is "Juan|P1".
		leido = gui.getTextGuiTextField(2, 0) + "|" + parametro;
		gui.dispose();
	}

	@Test(timeout = 30000)
	public void aceptarLlamaAlMetodoConElTextoIngresado() throws Exception {
		int[][] obj = new int[4][3];
		obj[2][0] = GuiGenerica.OBJLABEL;
		obj[2][1] = GuiGenerica.OBJTXT;
		String[][][] par = new String[4][3][10];
		par[2][0] = new String[] { "0", "0", "1", "1", "0", "Nombre" };
		par[2][1] = new String[] { "1", "0", "1", "1", "0", "", "Ingrese el nombre", "20" };
		String[][][] acciones = { null, null, null, null, { { "pruebas.GuiGenericaTest", "aceptar", "P1" }, null } };
		String[] gen = { "Prueba aceptar", "2", "0", "0", "" };
		// Cleared so that only this run's callback can make the assertion pass.
		leido = null;
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, acciones, gen));
		Window w = Prueba.ventana("Prueba aceptar");
		Prueba.enEventos(() -> Prueba.buscar(w, JTextField.class, 0).setText("Juan"));
		Prueba.presionar(w, "Aceptar");
		assertEquals("Juan|P1", leido);

		// el constructor no modal devuelve la interfaz misma; el panel oeste tiene mas etiquetas que el central
		obj[1][0] = GuiGenerica.OBJLABEL;
		obj[1][1] = GuiGenerica.OBJLABEL;
		par[1][0] = new String[] { "0", "0", "1", "1", "0", "Uno" };
		par[1][1] = new String[] { "0", "1", "1", "1", "0", "Dos" };
		GuiGenerica[] g = new GuiGenerica[1];
		Prueba.enEventos(() -> g[0] = new GuiGenerica(null, 0, obj, par, null, acciones, new String[] { "Prueba objeto", "2", "0", "0", "" }, false));
		assertTrue(g[0].isShowing());
		assertEquals("", g[0].getTextGuiTextField(2, 0));
		assertEquals("Dos", Prueba.buscar(g[0], javax.swing.JLabel.class, 1).getText());
		Prueba.enEventos(g[0]::dispose);
	}
}
