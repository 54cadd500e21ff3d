/*
 * Reemplazo del paquete com.sun.image.codec.jpeg, que ya no existe en Java 17.
 */
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {

	public ImageFormatException(String mensaje) {
		super(mensaje);
	}
}
