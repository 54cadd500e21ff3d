/*
 * Renders each cell as a new JLabel: an image from a JDBC Blob or an ImageIcon, or the text of a
 * String, using the table's normal or selection colors. Row heights only grow, either to the image
 * height or to at least 15 pixels for text, failures and other values.
 */
package Interfaces;

import com.mysql.jdbc.Blob;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TablaEstiloCelda extends DefaultTableCellRenderer 
{
    /**
     * Applied to the renderer itself, while the label that is returned takes the table's colors.
     */
    Color colorFondo = Color.WHITE;
    Color colorFuente = Color.BLACK;

    public TablaEstiloCelda() 
    { 
    }

    @Override
    public Component getTableCellRendererComponent
        (JTable tabla, Object value, boolean isSelected, 
         boolean hasFocus, int row, int column) 
    {

        super.getTableCellRendererComponent
            (tabla, value, isSelected, hasFocus, row, column);
        setOpaque(true);
        setBackground(colorFondo);
        setForeground(colorFuente);
        
        JLabel etiqueta = new JLabel();
        
        if (value instanceof Blob)
        {
			try
			{
				Blob blob = (Blob)value;
				// JDBC Blob positions start at 1, so getBytes(1, length) reads the whole value.
				int iLength = (int)blob.length();
				Image imagen = Toolkit.getDefaultToolkit().createImage(blob.getBytes(1, iLength));
				ImageIcon icon = new ImageIcon(imagen);
				etiqueta.setIcon(icon);
				if (tabla.getRowHeight(row) < imagen.getHeight(null)) tabla.setRowHeight(row,imagen.getHeight(null)); // solo si cambia: cada cambio vuelve a pintar
			}
			catch (Exception ex)
			{
				// An image that cannot be read leaves an empty label.
				etiqueta.setText("");
				if (tabla.getRowHeight(row) < 15) tabla.setRowHeight(row,15);
			}
        }
		else if (value instanceof ImageIcon)
		{
			try
			{
				ImageIcon imagen = (ImageIcon)value;
				etiqueta.setIcon(imagen);
				if (tabla.getRowHeight(row) < imagen.getImage().getHeight(null)) tabla.setRowHeight(row,imagen.getImage().getHeight(null));
			}
			catch (Exception ex)
			{
				etiqueta.setText("");
				if (tabla.getRowHeight(row) < 15) tabla.setRowHeight(row,15);
			}
		}
		else if (value instanceof String) 
        {
			etiqueta.setOpaque(true);
			etiqueta.setText((String)value);
			if (tabla.getRowHeight(row) < 15) tabla.setRowHeight(row,15);
        }
		else
		{
			System.out.println("QUE PASA ???");
			if (tabla.getRowHeight(row) < 15) tabla.setRowHeight(row,15);
		}

        etiqueta.setBackground(isSelected ? tabla.getSelectionBackground() : tabla.getBackground());
        etiqueta.setForeground(isSelected ? tabla.getSelectionForeground() : tabla.getForeground());
        
        return etiqueta;   
    }
}
