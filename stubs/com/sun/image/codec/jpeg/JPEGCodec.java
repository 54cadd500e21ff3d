/*
 * Reemplazo del paquete com.sun.image.codec.jpeg, que ya no existe en Java 17.
 * Solo tiene lo que Utilidades.Imagenes usa; la codificacion la hace javax.imageio.ImageIO.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(OutputStream destino) {
		return new JPEGImageEncoder(destino);
	}
}
