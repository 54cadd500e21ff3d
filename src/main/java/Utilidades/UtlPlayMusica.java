package Utilidades;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JFrame;

/**
 * 
 * Clase que se encarga de reproducir Musica dentro de itegra...
 * 
 */
public class UtlPlayMusica implements Runnable {
    File file;                        // Archivo preseleccionado...
    Thread hiloProceso;	              // Hilo de control
    JFrame f;						  // Frame desde el cual se invoca
    int idxIdioma;	    	              // Indice del idioma
    /**
     * The limit counts decoded PCM bytes. At 44100 Hz, 16-bit stereo (176400 bytes per second),
     * 10240 bytes is about 0.06 seconds.
     */
    final static int MAX_BYTES = 10240;// Maximo de bytes que se reproducira...
    /**
     * presionarBoton always acts on the last player constructed.
     */
    static UtlPlayMusica reproductor;  // Instancia actual del reproductor
	AudioInputStream din;			  // Flujo de audio decodificado
	SourceDataLine line;			  // Linea
	static GuiGenerica g;  		 	  // GUI padre
	String estado = "PLAY";	          // Estado del proceso...
	long maxCantBytes = MAX_BYTES;
	// Imagenes a usar...
	public static final String IMG_PLAY = System.getProperty("user.dir") + "/Imagenes/play.jpg";
	public static final String IMG_PAUSA = System.getProperty("user.dir") + "/Imagenes/pausa.jpg";
	public static final String IMG_STOP = System.getProperty("user.dir") + "/Imagenes/stop.jpg";
	
	/**
	 * 
	 * Constructor, inicializa los parametros que se usaran...
	 * 
	 * @param f
	 * @param idxIdioma
	 * @param archivo
	 * @param bytesMaximo
	 */
	public UtlPlayMusica(JFrame f, int idxIdioma, String archivo, int bytesMaximo) {
		this.file = new File(archivo);
		this.f = f;
		this.idxIdioma = idxIdioma;
		reproductor = this;
		// Zero or negative limits fall back to MAX_BYTES.
		if (bytesMaximo > 0)
			this.maxCantBytes = bytesMaximo;
		else
			this.maxCantBytes = MAX_BYTES;
	}
	
	/**
	 * 
	 * Instanciar el reproductor
	 * 
	 */
	public void instanciarReproductor() {
		String[] titulo = {"Reproductor","Reproducer"};
		Object[][][] objRelacionados = new Object[1][6][2]; // [4] textos de ayuda y [5] tamaños de celda, vacios
		objRelacionados[0][0][0] = "0";
		objRelacionados[0][0][1] = "1";
		objRelacionados[0][1][0] = "";
		objRelacionados[0][1][1] = "";
		objRelacionados[0][2][0] = IMG_PLAY;
		objRelacionados[0][2][1] = IMG_STOP;
		// The button codes here are the strings presionarBoton compares against.
		objRelacionados[0][3][0] = "PLAY";
		objRelacionados[0][3][1] = "STOP";
		// Definiendo las partes de la GUI
		int[][] obj = {
			{0}, {0},
			{1,16,0},
			{0}
		};
		String[][][] parObj = {
			null,						
		 	null,
			{{"0", "0", "1", "1", "0", ""},
			 {"0", "1", "1", "1", "0", "1", "4", "60", "55", "Utilidades.UtlPlayMusica", "presionarBoton","Verdana","9", String.valueOf(1)}},		// Herramientas...
		 	null
		};	
		String[][][] acciones = {
			null,
			null, 													
			null,
			null,
			null
		};
		String[] opcGen = {titulo[idxIdioma],String.valueOf(0),"","0","file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda.HTML"};
		g = new GuiGenerica(f, idxIdioma, obj, parObj, objRelacionados, acciones, opcGen);
	}
		
	/**
	 * 
	 * Reproduce o reanuda el tema si estaba en pausa...
	 * 
	 */
	public void play() {
	    try {
	    	// A paused line is resumed instead of reopened.
	    	if (estado.equals("PAUSA")) {
	    		line.start();
	    		estado = "PLAY";
	    	}
			else if (hiloProceso == null || !hiloProceso.isAlive()) { // si ya suena no se abre otra linea
	    		hiloProceso = new Thread(this);
	    		// Playback runs on its own thread so the window stays responsive.
	    		hiloProceso.setPriority(Thread.MIN_PRIORITY);
				hiloProceso.start();    		
			}
	    } catch ( Exception e ) {
	        e.printStackTrace();
	    }
	}

	/**
	 * 
	 * Pausa el tema 
	 * 
	 */
	public void pausa() {
		estado = "PAUSA";
		try {
			line.stop();
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	// Boton stop...
	public void stop() {
		// Read before estado changes, because drain must be skipped for a stopped line.
		boolean enPausa = estado.equals("PAUSA");
		estado = "STOP";
	    try {
	    	if (!enPausa) // una linea detenida no se vacia: drain la esperaria sin fin
	    		line.drain();
			line.stop();	
			line.close();
			// Also reached from the end of rawplay, so it runs on both the button thread and the
			// playback thread.
			din.close();	
	    }  catch (NullPointerException e) {
			// Todavia no hay linea o flujo abierto...
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	private void rawplay(AudioFormat targetFormat, AudioInputStream din) throws IOException, LineUnavailableException {
		byte[] data = new byte[4096];
		line = getLine(targetFormat);
		if (line != null) {
			// Start
			line.start();
			int nBytesRead = 0;
			long idxTema = 0;
			// The limit is checked before each read, so up to 4095 extra bytes can play. With a
			// limit of 10240, reads of 4096 stop after 12288 bytes.
			while (nBytesRead != -1 && idxTema < maxCantBytes) {
				nBytesRead = din.read(data, 0, data.length);
				if (nBytesRead != -1)
					line.write(data, 0, nBytesRead);
				idxTema += nBytesRead; // bytes reproducidos
			}
			// Stop
			stop();
		}
	}

	private SourceDataLine getLine(AudioFormat audioFormat) throws LineUnavailableException {
		SourceDataLine res = null;
		DataLine.Info info = new DataLine.Info(SourceDataLine.class, audioFormat);
		res = (SourceDataLine) AudioSystem.getLine(info);
		res.open(audioFormat);
		return res;
	}
    
	// VAlidaciones
    public static final String[][] VALIDAR = {
    	{ // 0
    	    "Debe seleccionar un archivo de música.",
    		"You must select a music file."
    	}                           	
    };	    

	/**
	 * 
	 * Reproduce el archivo seleccionado...
	 * 
	 */
 	public void run () {
		try {
		    AudioInputStream in = AudioSystem.getAudioInputStream(file);
            din = null;
	        AudioFormat baseFormat = in.getFormat();
	        // Decodes to signed 16-bit little-endian PCM at the source rate; the frame size is
	        // channels times 2, e.g. 4 bytes for stereo.
	        AudioFormat decodedFormat = new AudioFormat(
	            AudioFormat.Encoding.PCM_SIGNED,
	            baseFormat.getSampleRate(),
	            16,
	            baseFormat.getChannels(),
	            baseFormat.getChannels() * 2,
	            baseFormat.getSampleRate(),
	            false);
	        din = AudioSystem.getAudioInputStream(decodedFormat, in);
	        rawplay(decodedFormat, din);
	        // Closed only after rawplay returns; an exception skips this close.
	        in.close();
		} catch(FileNotFoundException e) {
		    // Stops the player and closes the window stored in g before showing the message.
		    presionarBoton(g,0,"STOP");
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][idxIdioma], null);
		} catch ( Exception e ) {
		    e.printStackTrace();
		}
    }

    /**
     * 
     * Presionar el boton seleccionado...
     * 
     * @param gui GUI desde la cual se llama la reproduccion...
     * @param indiceBoton - Indice del boton (en este caso 0)
     * @param codigo - Codigo del boton seleccionado... (PLAY, STOP, PAUSA)
     */
	public static void presionarBoton(GuiGenerica gui, int indiceBoton, String codigo) {
		if (codigo.equals("PLAY")) {
			// Stored so run() can close this window if the file is missing.
			g= gui;
			reproductor.play(); 
		}
		else if (codigo.equals("PAUSA"))
			reproductor.pausa();
		else if (codigo.equals("STOP")) {
			reproductor.stop();
			// STOP always closes the player window, even if nothing was playing.
			gui.dispose();
		}
	}    
}
