package pruebas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import Comunicaciones.ComConexion;

/** Ayudas de las pruebas: conexion a MariaDB, esquema y ventanas bajo Xvfb. */
public class Prueba {

	public static final String URL = "jdbc:mysql://127.0.0.1:3306/test?useSSL=false";

	public static ComConexion conexion() {
		return new ComConexion(URL, "com.mysql.jdbc.Driver", "root", "", false);
	}

	/** Crea las tablas del esquema que faltan. */
	public static void crearEsquema(ComConexion cx) throws Exception {
		// The path is relative to the working directory, so tests must run from the project root.
		String sql = new String(Files.readAllBytes(Paths.get("src/main/resources/esquema.sql")), "UTF-8");
		// "--" comments are stripped to end of line before splitting. The file must not contain
		// ";" except as statement terminators.
		for (String s : sql.replaceAll("--.*", "").split(";"))
			if (s.trim().length() > 0)
				cx.cn.createStatement().execute(s);
	}

	/** Corre la accion en otro hilo (los dialogos modales bloquean). */
	public static Thread enOtroHilo(Runnable r) {
		Thread t = new Thread(r);
		// Daemon, so a thread stuck in a modal dialog does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Espera la ventana visible cuyo titulo empieza con el texto. */
	public static Window ventana(String titulo) throws Exception {
		// Waits at most 100 × 100 ms, about 10 s.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				// Only Dialog and Frame carry titles; other windows never match.
				String t = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
				// isShowing skips disposed or hidden windows that getWindows still returns.
				// Matching is by prefix, and the first hit wins.
				if (w.isShowing() && t != null && t.startsWith(titulo))
					return w;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("No se abrio la ventana " + titulo);
	}

	/** Busca un componente de la clase, el n-esimo en orden del arbol. */
	public static <T> T buscar(Container c, Class<T> clase, int n) {
		// A one-element array acts as a counter shared across the recursion. Matches are counted
		// depth-first in child order, starting at 0.
		int[] cont = { n };
		return clase.cast(buscar(c, clase, cont));
	}

	private static Component buscar(Container c, Class<?> clase, int[] n) {
		for (Component h : c.getComponents()) {
			// Post-decrement: a match returns only when the counter reads 0 before decrementing.
			// Every other match uses up one count.
			if (clase.isInstance(h) && n[0]-- == 0)
				return h;
			if (h instanceof Container) {
				Component r = buscar((Container) h, clase, n);
				if (r != null)
					return r;
			}
		}
		return null;
	}

	/** El boton con ese texto. */
	public static AbstractButton boton(Container c, String texto) {
		// Re-searches from the root for each index until null. Only an exact text match is
		// returned.
		for (int i = 0;; i++) {
			AbstractButton b = buscar(c, AbstractButton.class, i);
			if (b == null)
				throw new AssertionError("No hay boton " + texto);
			if (texto.equals(b.getText()))
				return b;
		}
	}

	/** Presiona en el hilo de eventos el boton con ese texto. */
	public static void presionar(Container c, String texto) throws Exception {
		// invokeAndWait returns only after the click handler does. It would block if the handler
		// opened a modal dialog.
		SwingUtilities.invokeAndWait(boton(c, texto)::doClick);
	}

	/** Presiona el boton sin esperar: para los que abren un dialogo modal. */
	public static void presionarSinEsperar(Container c, String texto) {
		SwingUtilities.invokeLater(boton(c, texto)::doClick);
	}

	public static void enEventos(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Cierra en el hilo de eventos las ventanas que quedaron abiertas, antes de la prueba siguiente. */
	public static void cerrarVentanas() {
		try {
			// Errors are printed, not rethrown, so cleanup never fails a test.
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
					w.dispose();
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
