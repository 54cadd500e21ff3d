package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.Test;

import Interfaces.GuiGenerica;

public class GuiGenericaTest {

	static String leido;

	public static void aceptar(GuiGenerica gui, int entidad, String parametro) {
		leido = gui.getTextGuiTextField(2, 0) + "|" + parametro;
		gui.dispose();
	}

	@Test
	public void aceptarLlamaAlMetodoConElTextoIngresado() throws Exception {
		int[][] obj = new int[4][3];
		obj[2][0] = GuiGenerica.OBJLABEL;
		obj[2][1] = GuiGenerica.OBJTXT;
		String[][][] par = new String[4][3][10];
		par[2][0] = new String[] { "0", "0", "1", "1", "0", "Nombre" };
		par[2][1] = new String[] { "1", "0", "1", "1", "0", "", "Ingrese el nombre", "20" };
		String[][][] acciones = { null, null, null, null, { { "pruebas.GuiGenericaTest", "aceptar", "P1" }, null } };
		String[] gen = { "Prueba aceptar", "2", "0", "0", "" };
		leido = null;
		Prueba.enOtroHilo(() -> new GuiGenerica(null, 0, obj, par, null, acciones, gen));
		Window w = Prueba.ventana("Prueba aceptar");
		Prueba.enEventos(() -> Prueba.buscar(w, JTextField.class, 0).setText("Juan"));
		Prueba.presionar(w, "Aceptar");
		assertEquals("Juan|P1", leido);
	}
}
