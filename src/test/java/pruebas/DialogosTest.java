/*
 * Opens the message, question, input, file, password, tips and help dialogs the way a caller of
 * the library would, each on another thread so the test can find the window by title and press its
 * buttons. Callbacks named by class and method strings land in the static methods here, which
 * record what they received in static fields the assertions read. Those fields outlive a test, so
 * each is reset before the dialog that should set it. Teardown closes any window left open.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiLabel;
import Interfaces.GuiMensajes;

/** Dialogos de GuiMensajes y GuiInterfaces abiertos como los abre quien usa la libreria. */
public class DialogosTest {

	/**
	 * Set by registrar; reset to null before the dialog so a stale value cannot satisfy the check.
	 */
	static String registro;
	static GuiGenerica ingresado;

	/**
	 * Reached through the class and method names given to abrirMensajeRegistro; it disposes the
	 * dialog itself.
	 */
	public static void registrar(GuiGenerica gui, String parametro) {
		registro = "registrado";
		gui.dispose();
	}

	/**
	 * Callback for ingresarValor; keeping the gui lets the test check it received the same window
	 * it filled in.
	 */
	public static void ingresado(GuiGenerica gui) {
		ingresado = gui;
	}

	@After
	public void cerrar() {
		Prueba.cerrarVentanas();
	}

	@Test(timeout = 30000)
	public void mensajesConSuIconoYRegistro() throws Exception {
		Prueba.enOtroHilo(() -> GuiMensajes.abrirMensajeInfo(null, 0, "Aviso info", "Linea uno", "Linea dos"));
		Window w = Prueba.ventana("Aviso info");
		// The first label holds the icon, and a width above 0 shows it was loaded; label 1 carries
		// the first text line.
		assertTrue(((GuiLabel) Prueba.buscar(w, JLabel.class, 0)).getIcon().getIconWidth() > 0);
		assertEquals("Linea uno", Prueba.buscar(w, JLabel.class, 1).getText());
		Prueba.presionar(w, "Aceptar");
		Prueba.enOtroHilo(() -> GuiMensajes.mostrarTextoExtendido(null, 0, "Detalle", "Errores", "linea 1\nlinea 2"));
		GuiGenerica detalle = (GuiGenerica) Prueba.ventana("Detalle");
		assertEquals("linea 1\nlinea 2", detalle.getTextGuiTextArea(2, 0));
		Prueba.presionar(detalle, "Aceptar");
		registro = null;
		Prueba.enOtroHilo(() -> GuiMensajes.abrirMensajeRegistro(null, 0, "Sin registrar", "", "pruebas.DialogosTest", "registrar"));
		w = Prueba.ventana("Validaci");
		// Pressing the first GuiBoton of the validation window runs registrar, which sets
		// registro.
		Prueba.presionar(w, Prueba.buscar(w, Interfaces.GuiBoton.class, 0).getText());
		assertEquals("registrado", registro);
	}

	// Si, No, y la X de la ventana (sin respuesta: no queda la anterior)
	@Test(timeout = 30000)
	public void hacerPregunta() throws Exception {
		Thread t = Prueba.enOtroHilo(() -> GuiInterfaces.hacerPregunta(null, 0, "Seguro?"));
		Prueba.presionar(Prueba.ventana("Pregunta"), "Si");
		// hacerPregunta returns once answered, so the join comes before reading obtenerRespuesta.
		t.join();
		assertEquals(GuiInterfaces.RESPUESTA_SI, GuiInterfaces.obtenerRespuesta());
		t = Prueba.enOtroHilo(() -> GuiInterfaces.hacerPregunta(null, 0, "Seguro?"));
		Window w = Prueba.ventana("Pregunta");
		// Closing with the window's X must leave -1, not the SI from the previous call, so the
		// answer is reset on each question.
		Prueba.enEventos(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		t.join();
		assertEquals(-1, GuiInterfaces.obtenerRespuesta());
		t = Prueba.enOtroHilo(() -> GuiInterfaces.hacerPregunta(null, 0, "Seguro?"));
		Prueba.presionar(Prueba.ventana("Pregunta"), "No");
		t.join();
		assertEquals(GuiInterfaces.RESPUESTA_NO, GuiInterfaces.obtenerRespuesta());
	}

	@Test(timeout = 30000)
	public void ingresarValor() throws Exception {
		ingresado = null;
		// Two fields of widths 10 and 2, typed STRING and INT; after Aceptar the results come back
		// in field order and the callback gets this window.
		Prueba.enOtroHilo(() -> GuiInterfaces.ingresarValor(null, 0, "Valores", new String[] { "Nombre", "Edad" }, new int[] { 10, 2 },
				new String[] { "STRING", "INT" }, "pruebas.DialogosTest", "ingresado"));
		Window w = Prueba.ventana("Valores");
		Prueba.enEventos(() -> {
			Prueba.buscar(w, JTextField.class, 0).setText("Eva");
			Prueba.buscar(w, JTextField.class, 1).setText("33");
		});
		Prueba.presionar(w, "Aceptar");
		assertArrayEquals(new String[] { "Eva", "33" }, GuiInterfaces.obtenerResultadoIngresarValor());
		assertSame(w, ingresado);
		ingresado = null; // Salir cierra sin llamar al metodo
		Prueba.enOtroHilo(() -> GuiInterfaces.ingresarValor(null, 0, "Valores", new String[] { "Nombre" }, new int[] { 10 },
				new String[] { "STRING" }, "pruebas.DialogosTest", "ingresado"));
		Window w2 = Prueba.ventana("Valores");
		// Salir disposes the window without calling the callback, so ingresado stays null.
		Prueba.presionar(w2, "Salir");
		assertFalse(w2.isDisplayable());
		assertNull(ingresado);
	}

	@Test(timeout = 30000)
	public void seleccionarImagen() throws Exception {
		File img = File.createTempFile("foto", ".png");
		// A new TYPE_INT_RGB image is all zeros, so this writes a 40x20 black PNG to pick.
		ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", img);
		GuiInterfaces sel = new GuiInterfaces();
		Thread t = Prueba.enOtroHilo(() -> sel.seleccionarImagen(null, 0));
		Window w = Prueba.ventana("Open");
		JFileChooser fc = Prueba.buscar(w, JFileChooser.class, 0);
		// Offscreen 110x110 canvas painted white first; after the accessory paints the preview,
		// the centre (55,55) must be black from the image while (55,2) near the top stays white.
		java.awt.image.BufferedImage vista = new java.awt.image.BufferedImage(110, 110, java.awt.image.BufferedImage.TYPE_INT_RGB);
		Prueba.enEventos(() -> {
			fc.setCurrentDirectory(img.getParentFile());
			fc.setSelectedFile(img);
			java.awt.Graphics g = vista.getGraphics();
			g.setColor(java.awt.Color.WHITE);
			g.fillRect(0, 0, 110, 110);
			// Sized by hand so the paint call draws into the whole 110x110 area.
			fc.getAccessory().setSize(110, 110);
			fc.getAccessory().paint(g); // la miniatura de la imagen elegida
			fc.approveSelection();
		});
		t.join();
		assertEquals(0, vista.getRGB(55, 55) & 0xFFFFFF);
		assertEquals(0xFFFFFF, vista.getRGB(55, 2) & 0xFFFFFF);
		assertEquals(img.getName(), sel.obtenerArchivoSeleccionadoSinPath());
		// Canonical paths are compared so different spellings of the temporary directory still
		// match.
		assertEquals(img.getCanonicalPath(), new File(sel.obtenerArchivoSeleccionado()).getCanonicalPath());
		img.delete();
	}

	/**
	 * User name and both password entries captured by cambiar.
	 */
	static String[] claves;

	/**
	 * Callback for cambiarPassword; reads text field 0 and password fields 1 and 2, then disposes
	 * the dialog.
	 */
	public static void cambiar(GuiGenerica gui, int entidad, String parametro) {
		claves = new String[] { gui.getTextGuiTextField(2, 0), gui.getTextGuiPasswordField(2, 1), gui.getTextGuiPasswordField(2, 2) };
		gui.dispose();
	}

	@Test(timeout = 30000)
	public void cambiarPasswordLlamaAlMetodo() throws Exception {
		claves = null;
		Prueba.enOtroHilo(() -> GuiInterfaces.cambiarPassword(null, "Cambio clave", 0, "0", "", new String[] { "pruebas.DialogosTest" },
				new String[] { "cambiar" }));
		Window w = Prueba.ventana("Cambio clave");
		Prueba.enEventos(() -> {
			Prueba.buscar(w, JTextField.class, 0).setText("eva");
			Prueba.buscar(w, javax.swing.JPasswordField.class, 1).setText("nueva");
			Prueba.buscar(w, javax.swing.JPasswordField.class, 2).setText("nueva");
		});
		Prueba.presionar(w, "Aceptar");
		assertArrayEquals(new String[] { "eva", "nueva", "nueva" }, claves);
	}

	@Test(timeout = 30000)
	public void tipsCiclanYGuardanElCheck() throws Exception {
		// Two tips, each with two texts; Siguiente moves from "uno" to "dos" with index 1, then
		// wraps back to "uno" with index 0.
		Prueba.enOtroHilo(() -> GuiInterfaces.instanciarTips(null, 0, new String[][] { { "uno", "one" }, { "dos", "two" } }, 0));
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Noticias");
		Prueba.presionar(gui, "Siguiente");
		assertEquals("dos", gui.getTextGuiTextArea(2, 0));
		assertEquals(1, GuiInterfaces.obtenerIndiceTip());
		Prueba.presionar(gui, "Siguiente");
		assertEquals("uno", gui.getTextGuiTextArea(2, 0));
		assertEquals(0, GuiInterfaces.obtenerIndiceTip());
		// Clicking the checkbox leaves obtenerEstadoTip false.
		Prueba.enEventos(Prueba.buscar(gui, javax.swing.JCheckBox.class, 0)::doClick);
		assertFalse(GuiInterfaces.obtenerEstadoTip());
	}

	// filtro de sonidos y seleccion de directorio
	@Test(timeout = 30000)
	public void seleccionarSonidoYDirectorio() throws Exception {
		File dir = java.nio.file.Files.createTempDirectory("sel").toFile();
		File wav = new File(dir, "tema.wav");
		wav.createNewFile();
		GuiInterfaces sel = new GuiInterfaces();
		// With "S" the chooser's filter accepts the .wav file and rejects a .png.
		Thread t = Prueba.enOtroHilo(() -> sel.seleccionarArchivo(null, 0, "S"));
		JFileChooser fc = Prueba.buscar(Prueba.ventana("Open"), JFileChooser.class, 0);
		assertTrue(fc.getFileFilter().accept(wav));
		assertFalse(fc.getFileFilter().accept(new File(dir, "foto.png")));
		Prueba.enEventos(() -> {
			fc.setCurrentDirectory(dir);
			fc.setSelectedFile(wav);
			fc.approveSelection();
		});
		t.join();
		assertEquals("tema.wav", sel.obtenerArchivoSeleccionadoSinPath());
		// A one-element array so the lambda can store the chosen path.
		String[] elegido = new String[1];
		t = Prueba.enOtroHilo(() -> elegido[0] = new GuiInterfaces().seleccionarDirectorio(null, 0));
		JFileChooser fd = Prueba.buscar(Prueba.ventana("Open"), JFileChooser.class, 0);
		Prueba.enEventos(() -> {
			fd.setSelectedFile(dir);
			fd.approveSelection();
		});
		t.join();
		assertEquals(dir.getCanonicalPath(), elegido[0]);
		wav.delete();
		dir.delete();
	}

	// la ayuda abre con el foco en la pagina, y Esc la cierra
	@Test(timeout = 30000)
	public void ayudaSeCierraConEsc() throws Exception {
		File html = File.createTempFile("ayuda", ".html");
		java.nio.file.Files.write(html.toPath(), "<html><body>Ayuda</body></html>".getBytes());
		Prueba.enOtroHilo(() -> {
			try {
				new Interfaces.GuiBrowser(null, "file:" + html.getPath(), 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		Window w = Prueba.ventana("Ayuda");
		javax.swing.JEditorPane pagina = Prueba.buscar(w, javax.swing.JEditorPane.class, 0);
		// Polls up to 50 times at 100 ms, about 5 s, until the page holds focus, since the Robot's
		// Esc goes to the focused component.
		for (int i = 0; i < 50 && !pagina.isFocusOwner(); i++)
			Thread.sleep(100);
		java.awt.Robot robot = new java.awt.Robot();
		robot.keyPress(java.awt.event.KeyEvent.VK_ESCAPE);
		robot.keyRelease(java.awt.event.KeyEvent.VK_ESCAPE);
		// Same bounded wait, this time for the window to be disposed.
		for (int i = 0; i < 50 && w.isDisplayable(); i++)
			Thread.sleep(100);
		assertFalse(w.isDisplayable());
		html.delete();
	}
}
