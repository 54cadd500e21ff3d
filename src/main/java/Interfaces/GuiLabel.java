package Interfaces;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class GuiLabel extends JLabel {

    public GuiLabel(String texto, int alineacionHorizontal) {
        super(texto, alineacionHorizontal);
    }

    public GuiLabel(ImageIcon imagen, int ancho, int alto, boolean asignaMarco) {
        super(imagen);
        setPreferredSize(new Dimension(ancho, alto));
        if (asignaMarco) {
            setBorder(BorderFactory.createLineBorder(Color.black));
        }
    }

    public void asignarBorde() {
        setBorder(BorderFactory.createLineBorder(Color.black));
    }

    public void cambiarImagen(ImageIcon imagen) {
        setIcon(imagen);
    }
}
