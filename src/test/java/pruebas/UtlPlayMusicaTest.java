/*
 * Drives the UtlPlayMusica player window and measures what it plays by the length of SALIDA. One
 * test writes a WAV file, plays it up to a byte limit and stops; the other gives a missing path
 * and expects a validation dialog.
 */
package pruebas;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Test;

import Interfaces.GuiBoton;
import Interfaces.GuiGenerica;
import Utilidades.UtlPlayMusica;

/** Reproductor: el dispositivo es el plugin file de ALSA (stubs/asound.conf), que deja lo reproducido en un archivo. */
public class UtlPlayMusicaTest {

	/**
	 * The file receiving the played sound; deleted before playing so its length counts only this
	 * run.
	 */
	static final File SALIDA = new File("/tmp/sonido_prueba.raw");

	@After
	public void cerrar() {
		Prueba.cerrarVentanas();
	}

	// PLAY reproduce hasta el limite de bytes y STOP cierra el reproductor
	@Test(timeout = 60000)
	public void reproduceHastaElLimite() throws Exception {
		File wav = File.createTempFile("tono", ".wav");
		// 40000 bytes repeating 0 to 49; at 8000 Hz, 16-bit mono, that is 20000 frames, 2.5
		// seconds.
		byte[] pcm = new byte[40000];
		for (int i = 0; i < pcm.length; i++)
			pcm[i] = (byte) (i % 50);
		AudioFormat formato = new AudioFormat(8000f, 16, 1, true, false);
		// Each 16-bit mono frame is 2 bytes, so the frame count is bytes / 2.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), formato, pcm.length / 2), AudioFileFormat.Type.WAVE, wav);
		SALIDA.delete();
		// The last argument, 8192, is the byte limit checked below.
		UtlPlayMusica r = new UtlPlayMusica(null, 0, wav.getPath(), 8192);
		Prueba.enOtroHilo(r::instanciarReproductor);
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reproductor");
		GuiBoton play = Prueba.buscar(gui, GuiBoton.class, 0);
		// Button 0 is play and must show a loaded icon.
		assertTrue(play.getIcon().getIconWidth() > 0);
		Prueba.enEventos(play::doClick);
		// Polls for up to ten seconds until 8192 bytes arrive, then waits half a second so any
		// bytes past the limit would show.
		for (int i = 0; i < 100 && SALIDA.length() < 8192; i++)
			Thread.sleep(100);
		Thread.sleep(500);
		assertEquals(8192, SALIDA.length());
		// Button 1 is stop; pressing it must close the window.
		Prueba.enEventos(Prueba.buscar(gui, GuiBoton.class, 1)::doClick);
		assertFalse(gui.isDisplayable());
		wav.delete();
	}

	@Test(timeout = 60000)
	public void archivoInexistenteSeAvisa() throws Exception {
		UtlPlayMusica r = new UtlPlayMusica(null, 0, "/no/existe.wav", 0);
		Prueba.enOtroHilo(r::instanciarReproductor);
		GuiGenerica gui = (GuiGenerica) Prueba.ventana("Reproductor");
		Prueba.enEventos(Prueba.buscar(gui, GuiBoton.class, 0)::doClick);
		Prueba.presionar(Prueba.ventana("Validaci"), "Aceptar");
	}
}
