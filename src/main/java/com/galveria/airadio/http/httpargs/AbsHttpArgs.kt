package com.galveria.airadio.http.httpargs

import androidx.annotation.Keep
import java.io.Serializable
import java.lang.reflect.Field
import java.util.TreeMap

@Keep
abstract class AbsHttpArgs :Serializable {
    // Collects every non-null field that is not a companion, sorted by field name, as string values.
    fun convertToMap(): Map<String, String> {
        // TreeMap orders keys by field name, so the output order never depends on declaration
        // order.
        val argsMap=TreeMap<String, String>()

        // Only fields declared on the runtime subclass are read, and private property fields need
        // accessibility turned on.
        val fields=javaClass.declaredFields.map { f->
            f.isAccessible=true
            return@map f
        }.filter { f->
            f[this]!=null && ! ( f.type.name.contains("Companion",false) )
        }

        // With no non-null fields, an empty map is returned.
        fields.ifEmpty {
            return@convertToMap argsMap
        }

        // Each value becomes its toString(); for example Int 20 becomes "20".
        fields.forEach { f->
            argsMap[f.name]=f[this]!!.toString()
        }

        return argsMap
    }
}
