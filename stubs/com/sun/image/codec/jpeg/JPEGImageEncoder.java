/*
 * Reemplazo del paquete com.sun.image.codec.jpeg, que ya no existe en Java 17.
 * Codifica en JPEG con javax.imageio.ImageIO.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder {

	private OutputStream destino;

	JPEGImageEncoder(OutputStream destino) {
		this.destino = destino;
	}

	public void encode(BufferedImage imagen) throws IOException, ImageFormatException {
		// JPEG no lleva canal alfa: se pasa a RGB
		BufferedImage rgb = imagen;
		if (imagen.getType() != BufferedImage.TYPE_INT_RGB && imagen.getType() != BufferedImage.TYPE_3BYTE_BGR) {
			rgb = new BufferedImage(imagen.getWidth(), imagen.getHeight(), BufferedImage.TYPE_INT_RGB);
			rgb.getGraphics().drawImage(imagen, 0, 0, null);
		}
		if (!ImageIO.write(rgb, "jpeg", destino))
			throw new ImageFormatException("No hay codificador JPEG");
	}
}
