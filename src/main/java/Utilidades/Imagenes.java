package Utilidades;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PageAttributes;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Maneja y procesa imágenes.
 * Permite su carga, renderización, impresión y copia en disco.
 * También manipula los datos de cada una para su transformación.
 */
public class Imagenes {
	
	/**
	 * Opaque ARGB values (alpha 0xFF) that convertirImagenAmonocromatica writes into every pixel.
	 */
	public static int COLOR_NEGRO = 0xFF000000;
	public static int COLOR_BLANCO = 0xFFFFFFFF;
	// Identificador incremental para el MediaTracker
	private static int idImagen = 0;
	public static final int ANCHO_DEFAULT = 150;
	public static final int ALTO_DEFAULT = 150;
	
	/** Retorna una imagen del tamaño original
	 * @param url Ruta a la imagen 
	 * */
	public static Image cargarImagen(String url)
	{
		// A size of 0 x 0 skips the resize step in the overload.
		return Imagenes.cargarImagen(url, 0, 0);
	}

	/** Retorna una imagen con el tamaño indicado 
	 * @param url Ruta a la imagen 
	 * @param ancho El ancho solicitado
	 * @param alto El alto del tamaño solicitado */
	public static Image cargarImagen(String url, int ancho, int alto)
	{
		// By default the string is read as a file path. Only strings starting with "jar" or "file"
		// are reloaded as a URL below.
		Image imagen = Toolkit.getDefaultToolkit().getImage(url);
		
		try {
			if ((url.length() > 3 && url.substring(0,3).equalsIgnoreCase("jar") )
					|| (url.length() > 3 && url.substring(0,4).equalsIgnoreCase("file")))
				imagen = Toolkit.getDefaultToolkit().getImage(new URL(url));

		    idImagen++;
		    // waitForAll blocks until the image has finished loading, so the real width and height
		    // are known before resizing. The JFrame only serves as the tracker's component.
		    MediaTracker mt = new MediaTracker(new JFrame());
		    mt.addImage(imagen, idImagen);
		    mt.waitForAll();
		    mt.removeImage(imagen);
		    
		    // Ajusta su tamaño sólo si se indicaron ancho y alto
			if (ancho > 0 && alto > 0)
				// Modifica sólo si su tamaño es mayor al deseado
				imagen = cambiarTamañoImagen(imagen, ancho, alto, true);

		} catch (Exception ie) {
			ie.printStackTrace();
		}
		return imagen;
	}
	
	/** Retorna una imagen del tamaño original usando un algoritmo rápido
	 * @param url Ruta a la imagen
	 * */
	public static Image cargarImagenLight(String url)
	{
		// A size of 0 x 0 skips the resize step in the overload.
		return Imagenes.cargarImagenLight(url, 0, 0);
	}
	
	/** Retorna una imagen con el tamaño indicado usando un algoritmo rápido
	 * @param url Ruta a la imagen
	 * @param ancho El ancho solicitado
	 * @param alto El alto del tamaño solicitado */
	public static Image cargarImagenLight(String url, int ancho, int alto)
	{
		// Nothing here waits for loading, so the returned image may still be loading when a caller
		// reads its size.
		Image imagen = Toolkit.getDefaultToolkit().getImage(url);
		
		try {			
			if ((url.length() > 3 && url.substring(0,3).equalsIgnoreCase("jar") )
					|| (url.length() > 3 && url.substring(0,4).equalsIgnoreCase("file")))
				imagen = Toolkit.getDefaultToolkit().getImage(new URL(url));

		    // Ajusta su tamaño sólo si se indicaron ancho y alto
			if (ancho > 0 && alto > 0)
				imagen = cambiarTamañoImagenLight(imagen, ancho, alto);

		} catch (Exception ie) {
			ie.printStackTrace();
		}
		return imagen;
	}
	
	/** Ajusta el tamaño de una imagen
	 * @param imagen La imagen a ser cargada
	 * @param anchoDeseado El ancho solicitado
	 * @param altoDeseado El alto solicitado
	 * @param modificaSoloSiEsMasGrande Indica si el tamaño que solicita es menor al actual. Dicta si debe efectuarse el cambio
	 * */
	public static Image cambiarTamañoImagen(Image imagen, int anchoDeseado, int altoDeseado, boolean modificaSoloSiEsMasGrande)
	{
		try {
			int anchoImagen = imagen.getWidth(null);
			int alturaImagen = imagen.getHeight(null);
			
			// Modifica sólo si su tamaño actual es mayor al deseado
			if (!modificaSoloSiEsMasGrande ||
					(modificaSoloSiEsMasGrande && ( anchoImagen > anchoDeseado || anchoImagen < 0 || ( alturaImagen > altoDeseado) )))
			{
				// Compares aspect ratios so the result fits inside the requested box. For a
				// 300x200 image into 150x150, tnsPro is 1.0 and imgPro is 1.5, so the result is
				// 150x100. A 200x400 image gives 75x150.
				double tnsPro = (double)anchoDeseado/(double)altoDeseado; // Calcula el tamaño proporcional
				double imgPro = (double)anchoImagen/(double)alturaImagen;
				
				int anchoFinal = anchoDeseado, altoFinal = altoDeseado;
				
				if(tnsPro < imgPro) // Reduce el alto
					altoFinal = (int)(anchoDeseado / imgPro);
				else  // Reduce el ancho
					anchoFinal = (int)(altoDeseado * imgPro);
				
				// SCALE_AREA_AVERAGING is smoother but slower than the SCALE_FAST used by the
				// Light variants.
				imagen = imagen.getScaledInstance(anchoFinal, altoFinal, Image.SCALE_AREA_AVERAGING);

			    // Waits until the scaled image is produced so callers get its final dimensions.
			    idImagen++;
			    MediaTracker mt = new MediaTracker(new JFrame());
			    mt.addImage(imagen, idImagen);
			    mt.waitForAll();
			    mt.removeImage(imagen);
			    
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return imagen;
	}
	
	/** Ajusta el tamaño de una imagen con un algoritmo rápido
	 * @param imagen La imagen a ser cargada
	 * @param anchoDeseado El ancho solicitado
	 * @param altoDeseado El alto solicitado
	 * */
	public static Image cambiarTamañoImagenLight(Image imagen, int anchoDeseado, int altoDeseado)
	{
		try {
			imagen = imagen.getScaledInstance(anchoDeseado, altoDeseado, Image.SCALE_FAST);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return imagen;
	}

	/** Escribe una imagen en un archivo de extensión JPG
	 * @param imagen El objeto imagen a copiar
	 * @param pathDestino La ubicación del disco donde se copiará la imagen
	 * @param nombreDestino El nombre del archivo donde se copiará la imagen */
	public static void crearImagen(ImageIcon imagen, String pathDestino, String nombreDestino)
	{
			try {
                //convierte la imagen en BufferedImage
                Image img = imagen.getImage();
                // This type has no alpha channel, because JPEG stores none. The image must already
                // be loaded. A width or height of -1 makes this constructor throw, and only the
                // message below is printed.
                BufferedImage bi = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_3BYTE_BGR);
							Graphics2D g2 = bi.createGraphics();
							g2.drawImage(img, 0, 0, null);
							g2.dispose();
              //Crea el archivo de imagen donde se guardará
							ImageIO.write(bi, "jpg", new File(pathDestino + File.separator + nombreDestino + ".jpg"));
			}
			catch (Exception e) {
				System.err.println("Error al generar archivo " + nombreDestino + " en " + pathDestino + ".jpg");
			}
	}
	
	/** Imprime una imagen
	 * @param titulo Título del documento
	 * @param subTitulo Subtítulo del documento
	 * @param pathImagen Ruta a la imagen que se desea imprimir
	 * @param ancho El ancho a imprimir
	 * @param alto El alto requerido para imprimir
	 * @param imprimeBorde Indica si se debe imprimir bordes
	 * @param ajustarImagen Indica si la imagen se debe ajustar al tamaño requerido
	 * */
	public static void imprimirImagen(String titulo, String subTitulo, String pathImagen, int ancho, int alto, boolean imprimeBorde, boolean ajustarImagen)
	{
	    JFrame frame = new JFrame();
	    PageAttributes pAtr = new PageAttributes();   
      Image imagen = Toolkit.getDefaultToolkit().getImage(pathImagen);
		  // Left and top margin of the page. The title and the subtitle each push y down by 20, so
		  // with both the image starts at y = 80.
		  int x = 40;
		  int y = 40;

	    try {
	        pAtr.setColor(PageAttributes.ColorType.COLOR);  //imprime en color.
	        pAtr.setMedia(PageAttributes.MediaType.LETTER); // hace referencia a la hoja de impresion
	        pAtr.setPrintQuality(PageAttributes.PrintQualityType.HIGH);

	        //se obtiene el objeto PrintJob que se encarga de conectarse con la
	        //impresora
	        PrintJob pJob = Toolkit.getDefaultToolkit().getPrintJob(frame,
	                pathImagen, null, pAtr);

	        MediaTracker tracker = new MediaTracker(frame);
	        tracker.addImage(imagen, 0);
	        Graphics pagina = pJob.getGraphics();
	        pagina.setColor(Color.black);
			
	        // Waits for the image to load before drawing it on the page.
	        tracker.waitForID(0);
	        new ImageIcon(imagen);
	        if (titulo.length() > 0)
	        {
	        		pagina.setFont(new Font("Verdana", Font.PLAIN, 14));
	        		pagina.drawString(titulo,x,y); 
	        		y+=20;
	        }
	        if (subTitulo.length() > 0)
	        {
	        		pagina.setFont(new Font("Verdana", Font.PLAIN, 12));
	        		pagina.setColor(Color.gray);
	        		pagina.drawString(subTitulo,x,y); 
	        		pagina.setColor(Color.black);
	        		y+=20;
	        }
	        if (imprimeBorde)
	        		pagina.drawRect(x,y,ancho,alto);
	        if (ajustarImagen)
	        		pagina.drawImage(imagen, x, y, ancho, alto, Color.white, null);
	        else
	        		pagina.drawImage(imagen, x, y, Color.white, null);
	        pagina.dispose();
	        pJob.end(); 
	    } catch (Exception ex) {
	    }
	}
	
	/** Convierte la imagen en una matriz de pixeles recorriéndola de arriba hacia abajo.
	 * @param imagen La imagen a procesar
	 * @param ancho La cantidad de columnas a recorrer
	 * @param alto La cantidad de filas a procesar
	 * */
	public static int[][] descomponerImagenEnPixeles(Image imagen, int ancho, int alto)
	{
		// Defaults to row order, top to bottom.
		return Imagenes.descomponerImagenEnPixeles(imagen, ancho, alto, true);
	}
	
	/** Retorna una imagen convertida a blanco y negro pixel a pixel
	 * @param original La imagen original a procesar
	 * @param ancho El ancho de la imagen en pixeles
	 * @param alto El alto de la imagen en pixeles
	 * */
	public static Image convertirImagenAmonocromatica(Image original, int ancho, int alto)
	{
		int pixel[]; // la imagen se va a convertir en píxeles
		pixel = new int[alto*ancho];
		
		// With scansize ancho, pixel (x, y) ends up at index y*ancho + x.
		PixelGrabber p = new PixelGrabber(original,0,0,ancho,alto,pixel,0,ancho);
	    // A timeout of 0 waits until all pixels are delivered.
	    try { p.grabPixels(0); } catch (Exception e) { e.printStackTrace(); }

	    int R, G, B, prom;
	    // Hace un promedio del color de cada pixel y lo convierte a blanco y negro
	    for(int i=0; i<ancho*alto; i++) {

	    	R = p.getColorModel().getRed(pixel[i]);
	    	G = p.getColorModel().getGreen(pixel[i]);
	    	B = p.getColorModel().getBlue(pixel[i]);
	    	// Integer average. (100,150,180) averages to 143 and becomes black, while
	    	// (200,200,200) becomes white.
	    	prom = (R+G+B)/3;
	    	if(prom < 150)
	    	    pixel[i] = COLOR_NEGRO; // lo vuelve de lleno negro
	    	else
	    	    pixel[i] = COLOR_BLANCO; // lo vuelve de lleno blanco
	    }
	    // crea la imagen nueva a partir de los pixeles modificados

	    return new JFrame().createImage( new MemoryImageSource(ancho, alto, pixel, 0, ancho) );
	}

	/** Convierte la imagen en una matriz de pixeles.
	 * @param imagen La imagen a procesar
	 * @param ancho La cantidad de columnas a recorrer
	 * @param alto La cantidad de filas a procesar
	 * @param recorreDeArribaAabajo Indica si se debe transferir la matriz entregada de fila a columna o de columna a fila
	 * */
	public static int[][] descomponerImagenEnPixeles(Image imagen, int ancho, int alto, boolean recorreDeArribaAabajo)
	{
		// Indexed as [row][column].
		int pixel[][] = new int[alto][ancho]; // la imagen se va a convertir en píxeles
		int pixAux[] = new int[alto*ancho]; // la imagen se va a convertir en píxeles
        // Convierte la imagen a pixeles mediante "PixelGrabber"
        PixelGrabber p = new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,ancho);
        try { p.grabPixels(0); } catch (Exception e) { e.printStackTrace(); }

        int i = 0;
        // Copies the row-major buffer straight into the matrix.
        if (recorreDeArribaAabajo)
	        for(int fil = 0; fil < alto; fil++)
				for(int col = 0; col < ancho; col++)
					pixel[fil][col] = pixAux[i++];
        else // Recorre cada fila de derecha a izquierda y luego traspone la matriz
        {
            p = new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,alto);
			for(int fil = 0; fil < alto; fil++)
				for(int col = ancho-1; col >= 0; col--)
					pixel[fil][col] = pixAux[i++];
			pixel = UtlGeneral.matrizTraspuesta(pixel);
        }
        return pixel;
	}
	
	/* Retorna un arreglo de byte a partir de un BufferedImage */
	public static byte[] convBufferedImageAByteArray(BufferedImage img)
				throws ImageFormatException, IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Encodes the image as JPEG into memory using the encoder's default settings.
		JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(os);
		encoder.encode(img);
        return os.toByteArray();
	}
	
	/* Retorna un BufferedImage a partir de un objeto Image */
	public static BufferedImage convImageABufferedImage(final Image image) {
	    int w = image.getWidth(null);
	    int h = image.getHeight(null);
	    // Crea el objeto nuevo
	    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
	    // Dibuja sobre la nueva imagen la anterior
	    Graphics2D g = bi.createGraphics();
	    // A null transform draws the image at the origin without scaling.
	    g.drawImage(image, null, null);
	    return bi;
	}
	
}
