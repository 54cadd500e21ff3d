/*
 * Renders each cell with per-row background and foreground colours taken from two arrays that are
 * sized when the renderer is created, and draws Blob values as images. pintarFila changes a row's
 * colours, and selected cells use the table's selection colours instead.
 */
package Interfaces;

import com.mysql.jdbc.Blob;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class GuiTablaEstiloCelda extends DefaultTableCellRenderer{
		Color colorFondo  = Color.WHITE;
		Color colorFuente = Color.BLACK;
		
		Color[] cFondo;
		Color[] cFuente;
		
		public GuiTablaEstiloCelda(int cantFilas){
			// Every row starts with a white background and black text.
			cFondo = new Color[cantFilas];
			cFuente = new Color[cantFilas];
			for(int i=0; i<cantFilas; i++){
				cFondo[i] = colorFondo;
				cFuente[i] = colorFuente;
			}
		}
		
		
		public Component getTableCellRendererComponent(JTable tabla, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			super.getTableCellRendererComponent(tabla, value, isSelected, hasFocus, row, column);
			setOpaque(true);
			setBackground(cFondo[row]);
			setForeground(cFuente[row]);
			
	        setIcon(null);
	        
	        if (value instanceof Blob) {
	            try {
	                Blob blob = (Blob) value;
	                int iLength = (int) blob.length();
	                // Blob positions start at 1, so this reads the whole blob. The row then takes
	                // the image's height.
	                Image imagen = Toolkit.getDefaultToolkit().createImage(blob.getBytes(1, iLength));
	                ImageIcon icon = new ImageIcon(imagen);
	                setIcon(icon);
	                setText("");
	                tabla.setRowHeight(row, imagen.getHeight(null));
	            }catch (Exception ex) {
	            	setText("");
	            	tabla.setRowHeight(row, 15);
	            }
	        }else if (value instanceof String) {
	            setOpaque(true);
	            setText((String)value);
	            tabla.setRowHeight(row, 15);
	        }
	        // Selection takes priority over the row colours set earlier in this method.
	        setBackground(isSelected ? tabla.getSelectionBackground() : cFondo[row]);
	        setForeground(isSelected ? tabla.getSelectionForeground() : cFuente[row]);
	        return this;
		}
		
		
		
		// fila a pintar, color de fondo, color de la fuente
		public void pintarFila(int fila, Color colorFondo, Color colorFuente){
			// fila must be below the row count given to the constructor.
			cFondo[fila] = colorFondo;
			cFuente[fila] = colorFuente;
		}

}
