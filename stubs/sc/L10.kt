// Stand-ins for kotlin-reflect's descriptor renderer, its options and callbacks (kotlin-reflect internals, not served under these names): renders declarations of the Ob/Rb model as Kotlin text.
package sc

import Hc.TypeRef

enum class ModifierKind { VISIBILITY, MODALITY, OVERRIDE, ANNOTATIONS, INNER, MEMBER_KIND, DATA, INLINE, EXPECT, ACTUAL, CONST, LATEINIT, FUN, VALUE }

enum class AccessorRenderPolicy { PRETTY, DEBUG, NONE }

/** One option's value, read through its property. */
class OptionValue<T>(@JvmField var value: T) {
    fun read(property: Any?, thisRef: Any?): Any? = value
}

/** The renderer's options. */
class RenderOptions {
    @JvmField val startFromDeclarationKeyword = OptionValue(false)
    @JvmField val classWithPrimaryConstructor = OptionValue(false)
    @JvmField val renderUnitReturnType = OptionValue(true)
    @JvmField val withoutReturnType = OptionValue(false)
    @JvmField val renderDefaultVisibility = OptionValue(true)
    @JvmField val renderConstructorDelegation = OptionValue(false)
    @JvmField val withoutSuperTypes = OptionValue(false)
    @JvmField val secondaryConstructorsAsPrimary = OptionValue(true)
    @JvmField val renderCompanionObjectName = OptionValue(false)
    @JvmField val accessorRenderingPolicy = OptionValue(AccessorRenderPolicy.DEBUG)
    @JvmField val alwaysRenderModifiers = OptionValue(false)
    @JvmField val renderConstructorKeyword = OptionValue(true)
    @JvmField val renderFunctionModifiers = OptionValue(true)
    @JvmField var modifiers: Set<ModifierKind> = ModifierKind.entries.toSet()
    @JvmField var verbose = false
    @JvmField var startFromName = false
    @JvmField var receiverAfterName = false
    @JvmField var debug = false

    fun debugMode(): Boolean = debug

    companion object {
        /** The options' properties by their index in the options class. */
        @JvmField val PROPERTIES: Array<Any?> = arrayOfNulls<Any?>(48).also {
            it[5] = RenderOptions::startFromDeclarationKeyword
            it[7] = RenderOptions::classWithPrimaryConstructor
            it[9] = RenderOptions::renderUnitReturnType
            it[10] = RenderOptions::withoutReturnType
            it[13] = RenderOptions::renderDefaultVisibility
            it[15] = RenderOptions::renderConstructorDelegation
            it[22] = RenderOptions::withoutSuperTypes
            it[25] = RenderOptions::secondaryConstructorsAsPrimary
            it[31] = RenderOptions::renderCompanionObjectName
            it[32] = RenderOptions::accessorRenderingPolicy
            it[39] = RenderOptions::alwaysRenderModifiers
            it[40] = RenderOptions::renderConstructorKeyword
            it[44] = RenderOptions::renderFunctionModifiers
        }
    }
}

/** Renders declarations as Kotlin text under [options]. */
class DeclarationRenderer(@JvmField val options: RenderOptions) {
    fun renderKeyword(keyword: String): String = keyword
    fun escape(text: String): String = text
    fun startsFromName(): Boolean = options.startFromName
    fun isVerbose(): Boolean = options.verbose
    fun getModifiers(): Set<ModifierKind> = options.modifiers
    /**
     * In this stub a type renders as its toString(), unlike kotlin-reflect's renderer, which
     * builds a type's text itself from its options (nullability marks, type arguments,
     * annotations).
     */
    fun renderType(type: TypeRef): String = type.toString()

    /**
     * Only names that are not Java identifiers get backticks in this stub, so a keyword name such
     * as "in" stays bare and an empty name becomes "``", unlike kotlin-reflect, which also
     * backtick-quotes names that are Kotlin keywords. The rootRenderedElement argument is ignored.
     */
    fun renderSimpleName(name: String, rootRenderedElement: Boolean): String =
        if (name.isNotEmpty() && name[0].isJavaIdentifierStart() && name.all { it.isJavaIdentifierPart() }) name else "`$name`"

    fun renderName(declaration: Any?, builder: StringBuilder, rootRenderedElement: Boolean) {
        builder.append(renderSimpleName((declaration as Ob.DeclarationNode).name, rootRenderedElement))
    }

    fun renderAnnotations(builder: StringBuilder, declaration: Any?, target: Any?) {
        if (ModifierKind.ANNOTATIONS !in getModifiers()) return
        for (annotation in (declaration as Ob.DeclarationNode).annotations) builder.append('@').append(renderType(annotation)).append(' ')
    }

    fun renderVisibility(visibility: String, builder: StringBuilder): Boolean {
        if (ModifierKind.VISIBILITY !in getModifiers()) return false
        if (visibility == "public" && !(options.renderDefaultVisibility.value)) return false
        builder.append(renderKeyword(visibility)).append(' ')
        return true
    }

    fun renderModifier(builder: StringBuilder, value: Boolean, modifier: String) {
        if (value) builder.append(renderKeyword(modifier)).append(' ')
    }

    fun renderModality(modality: Ob.ModalityKind, builder: StringBuilder, defaultModality: Ob.ModalityKind) {
        if (ModifierKind.MODALITY in getModifiers() && modality != defaultModality) renderModifier(builder, true, modality.name.lowercase())
    }

    /** A callable's modality, left out when final. */
    fun renderModalityForCallable(callable: Any?, builder: StringBuilder) =
        renderModality((callable as Ob.CallableMemberDecl).modality, builder, Ob.ModalityKind.FINAL)

    fun renderOverride(callable: Any?, builder: StringBuilder) {
        if (ModifierKind.OVERRIDE in getModifiers()) renderModifier(builder, (callable as Ob.CallableDecl).getOverriddenDescriptors().isNotEmpty(), "override")
    }

    /** Member kinds (declaration, fake override ...) are not part of this model; nothing is written. */
    fun renderMemberKind(callable: Any?, builder: StringBuilder) {}

    /** External, expect and actual are not part of this model; nothing is written. */
    fun renderMemberModifiers(declaration: Any?, builder: StringBuilder) {}

    /** Captured type parameters are not part of this model; nothing is written. */
    fun renderCapturedTypeParameters(declaration: Any?, builder: StringBuilder) {}

    fun renderContextReceivers(builder: StringBuilder, receivers: List<TypeRef>) {
        if (receivers.isNotEmpty()) builder.append("context(").append(receivers.joinToString(", ") { renderType(it) }).append(") ")
    }

    fun renderTypeParameter(typeParameter: Rb.TypeParameterDeclImpl, builder: StringBuilder, topLevel: Boolean) {
        if (topLevel) builder.append('<')
        if (typeParameter.isReified) builder.append(renderKeyword("reified")).append(' ')
        builder.append(renderSimpleName(typeParameter.name, false))
        val bound = typeParameter.upperBounds.singleOrNull()
        if (bound != null && !(bound.name == "kotlin.Any" && bound.nullable)) builder.append(" : ").append(renderType(bound))
        if (topLevel) builder.append('>')
    }

    fun renderTypeParameters(builder: StringBuilder, typeParameters: List<*>, withSpace: Boolean) {
        if (typeParameters.isEmpty()) return
        builder.append('<')
        typeParameters.forEachIndexed { i, p ->
            if (i > 0) builder.append(", ")
            renderTypeParameter(p as Rb.TypeParameterDeclImpl, builder, false)
        }
        builder.append('>')
        if (withSpace) builder.append(' ')
    }

    /** " where T : A, T : B" for type parameters with more than one bound. */
    fun renderWhereSuffix(builder: StringBuilder, typeParameters: List<*>) {
        val clauses = typeParameters.map { it as Rb.TypeParameterDeclImpl }.filter { it.upperBounds.size > 1 }
            .flatMap { p -> p.upperBounds.map { renderSimpleName(p.name, false) + " : " + renderType(it) } }
        if (clauses.isNotEmpty()) builder.append(' ').append(renderKeyword("where")).append(' ').append(clauses.joinToString(", "))
    }

    fun renderValueParameter(parameter: Rb.ValueParameterDeclImpl, includeName: Boolean, builder: StringBuilder, topLevel: Boolean) {
        val vararg = parameter.varargElementType
        if (vararg != null) builder.append(renderKeyword("vararg")).append(' ')
        if (includeName) builder.append(renderSimpleName(parameter.name, topLevel)).append(": ")
        builder.append(renderType(vararg ?: parameter.type))
        if (parameter.declaresDefaultValue()) builder.append(" = ...")
    }

    fun renderValueParameters(builder: StringBuilder, parameters: Collection<*>, synthesizedParameterNames: Boolean) {
        builder.append('(')
        parameters.forEachIndexed { i, p ->
            if (i > 0) builder.append(", ")
            renderValueParameter(p as Rb.ValueParameterDeclImpl, !synthesizedParameterNames, builder, false)
        }
        builder.append(')')
    }

    fun renderReceiver(callable: Any?, builder: StringBuilder) {
        val receiver = (callable as Ob.CallableMemberDecl).extensionReceiverType ?: return
        if (!options.receiverAfterName) builder.append(renderType(receiver)).append('.')
    }

    fun renderReceiverAfterName(callable: Any?, builder: StringBuilder) {
        val receiver = (callable as Ob.CallableMemberDecl).extensionReceiverType ?: return
        if (options.receiverAfterName) builder.append(" on ").append(renderType(receiver))
    }

    companion object {
        /** "val name: Type" (or var), with annotations, visibility, type parameters and receiver. */
        @JvmStatic fun renderProperty(renderer: DeclarationRenderer, property: Rb.PropertyDeclImpl, builder: StringBuilder) {
            if (!renderer.startsFromName()) {
                renderer.renderAnnotations(builder, property, null)
                renderer.renderVisibility(property.visibility, builder)
                renderer.renderModalityForCallable(property, builder)
                renderer.renderOverride(property, builder)
                builder.append(renderer.renderKeyword(if (property.isVar) "var" else "val")).append(' ')
                renderer.renderTypeParameters(builder, property.typeParameters, true)
                renderer.renderReceiver(property, builder)
            }
            renderer.renderName(property, builder, true)
            val type = property.returnType
            if (type != null) builder.append(": ").append(renderer.renderType(type))
            renderer.renderWhereSuffix(builder, property.typeParameters)
        }

        @JvmStatic fun renderSpaceIfNeeded(builder: StringBuilder) {
            if (builder.isEmpty() || builder[builder.length - 1] != ' ') builder.append(' ')
        }

        /** The modality a class has without saying: abstract for an interface, final otherwise. */
        @JvmStatic fun implicitModalityOf(klass: Any?): Ob.ModalityKind =
            if ((klass as Ob.ClassDecl).kind == Ob.ClassKindType.INTERFACE) Ob.ModalityKind.ABSTRACT else Ob.ModalityKind.FINAL
    }
}

object RendererFunctions {
    /** A delegation argument: the parameter's name. */
    @JvmField val parameterTransform: (Any?) -> CharSequence = { (it as Rb.ValueParameterDeclImpl).name }
}

/** Renders a type with [renderer] ([kind] 1: a supertype). */
class RendererCallback(private val renderer: DeclarationRenderer, private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(type: Any?): CharSequence = renderer.renderType(type as TypeRef)
}
