// Stand-in for a scrambled name of a served library class (coil-svg): t_2 = SvgDecoder.Factory.
package coil.decode

class t_2 : Decoder.Factory by SvgDecoder.Factory()
